package app.ui.listeners;

import android.view.View;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.fragments.FavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that passes the fragment and a FavoriteRefreshAction to AppUtils.runWithActivity. The clicked
 * view is ignored.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavoriteFragment favoriteFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        AppUtils.runWithActivity(favoriteFragment, new FavoriteRefreshAction(favoriteFragment));
    }
}
