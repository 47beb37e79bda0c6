package e.b.a.a;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/** Join: R8's outline class (GeneratedOutlineSupport) under the name the files use; each is the snippet it outlined. */
public final class a {
    private a() {
    }

    /** liveData.getValue()!! */
    public static Object P(LiveData liveData, String message) {
        Object value = liveData.getValue();
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    /** text + number */
    public static String g(String text, int number) {
        return text + number;
    }

    /** new StringBuilder(text) */
    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }
}
