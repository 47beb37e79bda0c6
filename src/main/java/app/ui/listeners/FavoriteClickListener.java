package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.FavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that passes the fragment and a FavoriteRefreshAction to d.a0.s.b0. The clicked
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
        int defaultValue = FavoriteFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        d.a0.s.b0(favoriteFragment, new FavoriteRefreshAction(favoriteFragment));
    }
}
