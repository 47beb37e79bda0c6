/*
 * Touch handler that stops the input text view's parent from intercepting the current touch
 * gesture, so the text view receives the full sequence of events.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public InputTouchListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The view is looked up by id on each touch; if it is absent or has no parent, nothing is
        // changed.
        TextView textView = (TextView) homeFragment.findViewByIdCached(R.id.inputTextID);
        if (textView != null) {
            ViewParent viewParent = textView.getParent();
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves the event unconsumed so normal touch handling still runs.
        return false;
    }
}
