package i;

import kotlin.Unit;

/** Join: kotlin.Unit under the name the files use; a = Unit.INSTANCE. */
public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
