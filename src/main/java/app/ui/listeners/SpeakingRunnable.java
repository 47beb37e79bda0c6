/*
 * A Runnable that shows a short "Speaking..." toast and switches HomeFragment's translated-output
 * area into its speaking state. It looks up both views inside the fragment's translatedView, shows
 * the output Lottie animation and hides the output text layout. PronounceStateObserver reverses
 * these two changes. A null translatedView or a missing view skips that step.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;

public final class SpeakingRunnable implements Runnable {
    public final Context context;
    public final HomeFragment fragment;

    public SpeakingRunnable(final Context context, final HomeFragment homeFragment) {

        this.context = context;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        final Context $context = this.context;
        final HomeFragment this$0 = this.fragment;
        Toast.makeText($context, (CharSequence) "Speaking...", Toast.LENGTH_SHORT).show();
        final View translatedView = this$0.translatedView;
        LottieAnimationView lottieAnimationView;
        if (translatedView == null) {
            lottieAnimationView = null;
        } else {
            lottieAnimationView = (LottieAnimationView) translatedView.findViewById(R.id.pronounceOutPutTxtAnim);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
        final View translatedView2 = this$0.translatedView;
        ConstraintLayout constraintLayout = null;
        if (translatedView2 != null) {
            constraintLayout = (ConstraintLayout) translatedView2.findViewById(R.id.pronounceOutputLangText);
        }
        if (constraintLayout == null) {
            // A missing layout ends the run early, though the animation may already be showing.
            return;
        }
        constraintLayout.setVisibility(View.GONE);
    }
}
