package app.ui.listeners;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback taking an Activity. The activity is only cast and null-checked. The work is the
 * navigateUp() call on this fragment's NavController.
 */
public final class PhrasesNavigateUpAction extends Lambda implements Function1 {
    public final PhrasesFragment phrasesFragment;

    public PhrasesNavigateUpAction(PhrasesFragment phrasesFragment) {
        super(1);
        this.phrasesFragment = phrasesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        NavHostFragment.findNavController(this.phrasesFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
