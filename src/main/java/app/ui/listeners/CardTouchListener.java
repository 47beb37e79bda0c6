/*
 * Touch listener for the home screen's input area. On API level 26 and below it enlarges the input
 * field and makes its card wrap its content. For touches on the input field itself, it stops the
 * parent from intercepting until the finger lifts. It returns false, so the view's own touch
 * handling still runs.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public CardTouchListener(HomeFragment translationFragment) {
        this.fragment = translationFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        HomeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The resizing runs on every touch event on these API levels, not only the first one, and
        // sets a 200 pixel minimum height and four lines.
        if (Build.VERSION.SDK_INT <= 26) {
            EditText editText = this$0.inputEditText;
            if (editText != null) {
                editText.setMinimumHeight(200);
            }
            EditText editText2 = this$0.inputEditText;
            if (editText2 != null) {
                editText2.setLines(4);
            }
            ViewGroup.LayoutParams layoutParams = ((CardView) this$0.findCachedView(R.id.cardID)).getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "cardID.layoutParams");
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (v.getId() == R.id.inputEditText) {
            // Keep the parent from stealing the scroll gesture until the finger is lifted
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 keeps the action code without the pointer index; 1 is ACTION_UP, so
            // interception is allowed again once the gesture ends.
            if ((event.getAction() & 255) == 1) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
