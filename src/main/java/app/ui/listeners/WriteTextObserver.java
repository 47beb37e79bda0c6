/*
 * Observes a Boolean retranslate request. When it is true and the input field holds text, the home
 * fragment refreshes its translation and the view model's retranslateRequested is set back to
 * false.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WriteTextObserver implements Observer<Boolean> {
    public final HomeFragment translateFragment;

    public WriteTextObserver(HomeFragment translateFragment) {
        this.translateFragment = translateFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        HomeFragment translateFragment = this.translateFragment;
        Intrinsics.checkNotNullParameter(translateFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            AppCompatEditText appCompatEditText = translateFragment.inputEditText;
            CharSequence text = appCompatEditText == null ? null : appCompatEditText.getText();
            // A null input field or null text makes checkNotNull throw a NullPointerException
            // here.
            Intrinsics.checkNotNull(text);
            Intrinsics.checkNotNullExpressionValue(text, "write_somthings?.text!!");
            if (text.length() > 0) {
                translateFragment.refreshTranslation();
                // The flag is cleared only after a refresh; with empty text, a true request stays
                // set.
                translateFragment.getHomeViewModel().retranslateRequested.setValue(false);
            }
        }
    }
}
