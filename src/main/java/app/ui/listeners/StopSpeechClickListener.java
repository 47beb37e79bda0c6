/*
 * Click handler that stops text-to-speech playback when the fragment's TextToSpeech exists and is
 * speaking. It then restores the translated view's pronunciation indicator by hiding the Lottie
 * animation and showing the output-language label. The view reset runs on every click, even when
 * nothing was speaking, and it repeats the view steps of PronounceResetRunnable.
 */
package app.ui.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class StopSpeechClickListener implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.host;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        TextToSpeech textToSpeech = homeFragment.textToSpeech;
        // shutdown() and stop() are called only while the engine is speaking, and an idle engine
        // is left as it is.
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = homeFragment.textToSpeech;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
            }
            // The field is read again before each call, so each call is skipped on its own if the
            // field is null at that moment.
            TextToSpeech textToSpeech3 = homeFragment.textToSpeech;
            if (textToSpeech3 != null) {
                textToSpeech3.stop();
            }
        }
        // These view steps run whether or not speech was stopped above.
        View view2 = homeFragment.translatedView;
        ViewGroup viewGroup = null;
        LottieAnimationView lottieAnimationView = view2 == null ? null : (LottieAnimationView) view2.findViewById(R.id.pronounceOutPutTxtAnim);
        if (lottieAnimationView != null) {
            // The animation is swapped for the language label.
            lottieAnimationView.setVisibility(View.GONE);
        }
        View view3 = homeFragment.translatedView;
        if (view3 != null) {
            viewGroup = (ConstraintLayout) view3.findViewById(R.id.pronounceOutputLangText);
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    public StopSpeechClickListener(HomeFragment homeFragment) {
        this.host = homeFragment;
    }
}
