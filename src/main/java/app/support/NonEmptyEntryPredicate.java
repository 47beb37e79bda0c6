/*
 * Returns Boolean true for a map entry whose value is a non-empty collection. Used as a filter, it
 * keeps only the entries for which EntryToPairMapper's get(0) can succeed.
 */
package app.support;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyEntryPredicate extends Lambda implements Function1 {
    public static final NonEmptyEntryPredicate INSTANCE = new NonEmptyEntryPredicate();

    public NonEmptyEntryPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Intrinsics.checkNotNullParameter(entry, "it");
        Object value = entry.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "it.value");
        // A null value fails the check above with an exception rather than counting as empty.
        return Boolean.valueOf(!((Collection) value).isEmpty());
    }
}
