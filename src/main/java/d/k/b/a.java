package d.k.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Join: androidx.core.content.ContextCompat under its obfuscated name; a = checkSelfPermission, b = getColor.
 */
public class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
