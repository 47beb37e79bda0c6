package i.p;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: kotlin.collections.EmptyList under the name the files use; n = the empty list. */
public final class e_2 {
    public static final List n = CollectionsKt.emptyList();

    private e_2() {
    }
}
