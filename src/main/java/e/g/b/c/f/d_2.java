package e.g.b.c.f;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Join: com.google.android.material.bottomsheet.BottomSheetDialog under its obfuscated name; e = getBehavior().
 */
public class d_2 extends BottomSheetDialog {
    public d_2(Context context, int theme) {
        super(context, theme);
    }

    public final BottomSheetBehavior<FrameLayout> e() {
        return getBehavior();
    }
}
