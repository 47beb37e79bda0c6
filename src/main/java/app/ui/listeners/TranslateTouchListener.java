/*
 * Touch listener that, on each touch while the translated text view exists, asks that view's
 * parent not to intercept touch events. It always returns false, so the text view still handles
 * the event itself.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateTouchListener implements View.OnTouchListener {
    public final HomeFragment host;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.host;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        TextView textView = (TextView) homeFragment.findViewByIdCached(R.id.translateID);
        // With no text view found, the event passes on unchanged.
        if (textView == null) {
            return false;
        }
        // keeps the parent from stealing the scroll gesture of the translated text
        ViewParent parent = textView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so scrolling and selection in the text view
        // keep working.
        return false;
    }

    public TranslateTouchListener(HomeFragment homeFragment) {
        this.host = homeFragment;
    }
}
