/*
 * One-argument callback that closes the soft keyboard and moves from the main fragment to the
 * settings fragment through the navigation graph.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;
import app.utils.AppUtils;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSettingsAction extends Lambda implements Function1 {
    public final MainFragment fragment;

    public NavigateToSettingsAction(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The Activity argument is only checked; the keyboard is hidden through the fragment's own
        // activity, which is skipped when it is null.
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            AppUtils.hideKeyboard(activity);
        }
        // ActionOnlyNavDirections carries the action id with no arguments; navigate throws if the
        // current destination has no such action, and findNavController throws outside a
        // navigation host.
        NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment));
        return Unit.INSTANCE;
    }
}
