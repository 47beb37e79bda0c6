package d.a0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Join: androidx.transition.TransitionManager under the name PremiumActivity uses; a = beginDelayedTransition. */
public final class l_2 {
    private l_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
