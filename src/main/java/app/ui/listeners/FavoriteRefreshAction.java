/*
 * One-argument callback given an Activity that moves the favorite fragment's navigation controller
 * one step up; the activity itself is only checked, not used.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;
import com.ixvoro.languagelearning.views.fragments.FavoriteFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteRefreshAction extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteRefreshAction(FavoriteFragment favoriteFragment) {
        super(1);
        this.fragment = favoriteFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an Activity throws ClassCastException, and a null one fails the
        // check.
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
