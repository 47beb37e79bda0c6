/*
 * Observes a text-to-speech state on HomeFragment and resets the pronounce controls for any value
 * other than the integer 1. It checks the input side and the output side in turn to see whether
 * the Lottie speaking animation is visible. If it is, it hides the animation and shows the text
 * layout again, plus the copy icon on the input side, and stops and shuts down the fragment's
 * pronouncer while it is still speaking. A value of 1 leaves the views untouched.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class PronounceStateObserver implements Observer {
    public final HomeFragment fragment;

    public PronounceStateObserver(final HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object ttsState) {
        final HomeFragment this$0 = this.fragment;
        // Intrinsics.areEqual boxes 1 to an Integer, so only an Integer equal to 1 matches; a Long
        // 1L, a String "1" or null all take the reset path.
        final boolean b = Intrinsics.areEqual(ttsState, 1);
        boolean b2 = false;
        final int pronounceInputTxtAnim = R.id.pronounceInputTxtAnim;
        if (!b) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this$0.findViewByIdCached(pronounceInputTxtAnim);
            // A side is reset only if its animation is currently visible, so a state change while
            // nothing is playing leaves the views alone.
            if (lottieAnimationView != null && lottieAnimationView.getVisibility() == View.VISIBLE) {
                b2 = true;
            }
            if (b2) {
                lottieAnimationView = (LottieAnimationView) this$0.findViewByIdCached(pronounceInputTxtAnim);
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.GONE);
                }
                final ConstraintLayout constraintLayout = (ConstraintLayout) this$0.findViewByIdCached(R.id.pronounceInputText);
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
                final ImageView imageView = (ImageView) this$0.findViewByIdCached(R.id.inputTextCopyID);
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // Stop and shutdown are called only while tts reports that it is speaking; an idle
                // pronouncer is left as it is.
                if (this$0.pronouncer != null) {
                    Intrinsics.checkNotNull(this$0.pronouncer);
                    if (this$0.pronouncer.tts.isSpeaking()) {
                        Intrinsics.checkNotNull(this$0.pronouncer);
                        this$0.pronouncer.stop();
                        Intrinsics.checkNotNull(this$0.pronouncer);
                        this$0.pronouncer.shutdown();
                    }
                }
            }
            // The output side is checked apart from the input side, so one change can reset both;
            // this side has no copy icon to restore.
            final int pronounceOutPutTxtAnim = R.id.pronounceOutPutTxtAnim;
            lottieAnimationView = (LottieAnimationView) this$0.findViewByIdCached(pronounceOutPutTxtAnim);
            boolean b3 = false;
            if (lottieAnimationView != null && lottieAnimationView.getVisibility() == View.VISIBLE) {
                b3 = true;
            }
            if (b3) {
                lottieAnimationView = (LottieAnimationView) this$0.findViewByIdCached(pronounceOutPutTxtAnim);
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.GONE);
                }
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) this$0.findViewByIdCached(R.id.pronounceOutputLangText);
                if (constraintLayout2 != null) {
                    constraintLayout2.setVisibility(View.VISIBLE);
                }
                if (this$0.pronouncer != null) {
                    Intrinsics.checkNotNull(this$0.pronouncer);
                    if (this$0.pronouncer.tts.isSpeaking()) {
                        Intrinsics.checkNotNull(this$0.pronouncer);
                        this$0.pronouncer.stop();
                        Intrinsics.checkNotNull(this$0.pronouncer);
                        this$0.pronouncer.shutdown();
                    }
                }
            }
        }
    }
}
