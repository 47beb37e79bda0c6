/*
 * Koin definition that builds the single AppRepository. It resolves eight dependencies from the
 * scope by their class keys and passes them, together with the application captured at
 * construction, to the AppRepository constructor. Each get call can trigger that dependency's own
 * definition; for example, the ConversationDao request resolves AppDataBase and builds the Room
 * database.
 */
package app.di;

import com.ixvoro.languagelearning.koin.LanguageLearningApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.BillingClientWrapper;
import app.network.NetworkApi;
import app.db.dao.ConversationDao;
import app.repository.AppRepository;
import app.support.LanguageHolder;
import app.support.PhraseTypeHolder;
import app.support.PreferencesManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda implements Function2 {
    /**
     * Supplied by AppModule; this is the only constructor argument not taken from Koin.
     */
    public final LanguageLearningApplication application;

    public RepositoryDefinition(LanguageLearningApplication languageLearningApplication) {
        super(2);
        this.application = languageLearningApplication;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are positional, in this order: preferences, language holder, phrase-type
        // holder, network API, DAO, remote config, application, analytics, billing client. The
        // null arguments to get mean no qualifier and no parameters. BillingClientWrapper is a
        // factory, so this repository receives its own new instance. A type with no registered
        // bean makes get throw, which ends the whole construction.
        return new AppRepository((PreferencesManager) $this$single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (LanguageHolder) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageHolder.class), null, null), (PhraseTypeHolder) $this$single.get(Reflection.getOrCreateKotlinClass(PhraseTypeHolder.class), null, null), (NetworkApi) $this$single.get(Reflection.getOrCreateKotlinClass(NetworkApi.class), null, null), (ConversationDao) $this$single.get(Reflection.getOrCreateKotlinClass(ConversationDao.class), null, null), (FirebaseRemoteConfig) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null), this.application, (FirebaseAnalytics) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null), (BillingClientWrapper) $this$single.get(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null));
    }
}
