/*
 * Maps a map entry whose value is a List to a Pair of the key and the list's first element. An
 * empty list throws IndexOutOfBoundsException, so entries should pass NonEmptyEntryPredicate
 * first.
 */
package app.support;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryToPairMapper extends Lambda implements Function1 {
    public static final EntryToPairMapper INSTANCE = new EntryToPairMapper();

    public EntryToPairMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Intrinsics.checkNotNullParameter(entry, "it");
        Object key = entry.getKey();
        return new kotlin.Pair<>(key, ((List) entry.getValue()).get(0));
    }
}
