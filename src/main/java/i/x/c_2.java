package i.x;

import kotlin.text.StringsKt;

/** Join: kotlin.text.StringsKt under the name the files use (the $default forms: mask and marker are the compiler's). */
public final class c_2 {
    private c_2() {
    }

    /** StringsKt.equals$default: equals(a, b, ignoreCase) */
    public static boolean b(String a, String b, boolean ignoreCase, int mask) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** StringsKt.replace$default: replace(s, old, new, ignoreCase) */
    public static String l(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** StringsKt.trim */
    public static CharSequence q(CharSequence s) {
        return StringsKt.trim(s);
    }
}
