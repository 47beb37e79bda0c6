package i.p;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: kotlin.collections.CollectionsKt under the name the files use. */
public final class b {
    private b() {
    }

    /** A no-argument CollectionsKt call whose result the file drops (notes: unresolved, taken as emptyList). */
    public static List a() {
        return CollectionsKt.emptyList();
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void i() {
        CollectionsKt.throwIndexOverflow();
    }
}
