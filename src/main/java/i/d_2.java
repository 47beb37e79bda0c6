package i;

import kotlin.LazyThreadSafetyMode;

/** Join: kotlin.LazyThreadSafetyMode under the name the files use. */
public final class d_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private d_2() {
    }
}
