/*
 * Runnable that resets the pronunciation indicator of the translated output. It hides the Lottie
 * animation and shows the output-language label container in its place. Both views are found
 * through translatedView, and each step is skipped when translatedView or the view looked up in it
 * is null.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class PronounceResetRunnable implements Runnable {
    public final HomeFragment host;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.host;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        View view = homeFragment.translatedView;
        ViewGroup viewGroup = null;
        LottieAnimationView lottieAnimationView = view == null ? null : (LottieAnimationView) view.findViewById(R.id.pronounceOutPutTxtAnim);
        if (lottieAnimationView != null) {
            // GONE, so the hidden animation takes no layout space.
            lottieAnimationView.setVisibility(View.GONE);
        }
        // translatedView is read again here, so a null at this point skips only the label step and
        // the animation step above still counts.
        View view2 = homeFragment.translatedView;
        if (view2 != null) {
            viewGroup = (ConstraintLayout) view2.findViewById(R.id.pronounceOutputLangText);
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    public PronounceResetRunnable(HomeFragment homeFragment) {
        this.host = homeFragment;
    }
}
