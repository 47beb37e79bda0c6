package d.k.b.b;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Join: androidx.core.content.res.ResourcesCompat under its obfuscated name; a = getFont.
 */
public class h_2 {
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
