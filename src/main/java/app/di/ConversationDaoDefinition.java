/*
 * Koin definition that supplies the ConversationDao. It resolves the AppDataBase single from the
 * same scope and calls getDao on it. Because AppModule also registers the DAO as a single, this
 * runs once, and the first DAO request builds the database if that has not happened yet.
 */
package app.di;

import com.ixvoro.languagelearning.db.database.AppDataBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConversationDaoDefinition extends Lambda implements Function2 {
    public static final ConversationDaoDefinition INSTANCE = new ConversationDaoDefinition();

    public ConversationDaoDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two nulls ask for no qualifier and no parameters.
        return ((AppDataBase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDataBase.class), null, null)).getDao();
    }
}
