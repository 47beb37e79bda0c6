/*
 * Does the same as PhrasesNavigationHandler: given an activity, which is only null-checked, it
 * navigates up one step from PhrasesFragment and returns Unit.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhrasesRefreshHandler extends Lambda implements Function1 {
    public final PhrasesFragment fragment;

    public PhrasesRefreshHandler(PhrasesFragment phrasesFragment) {
        super(1);
        fragment = phrasesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // Throws IllegalStateException if the fragment has no NavController. The result of
        // navigateUp is ignored.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
