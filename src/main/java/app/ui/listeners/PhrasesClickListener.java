package app.ui.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click is resolved in priority order: collapse an expanded group, else show a loaded
 * interstitial, else run the refresh handler.
 */
public final class PhrasesClickListener implements View.OnClickListener {
    public final PhrasesFragment fragment;

    public PhrasesClickListener(PhrasesFragment phrasesFragment) {
        this.fragment = phrasesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhrasesFragment phrasesFragment = this.fragment;
        int defaultIndex = PhrasesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(phrasesFragment, "this$0");
        // -1 marks that no group is expanded. It is restored after collapsing.
        if (phrasesFragment.expandedGroupIndex != -1) {
            ((ExpandableListView) phrasesFragment.getCachedView(R.id.phrasesDataRecyclerViewID)).collapseGroup(phrasesFragment.expandedGroupIndex);
            phrasesFragment.expandedGroupIndex = -1;
        } else if (phrasesFragment.interstitialAd != null) {
            FragmentActivity activity = phrasesFragment.K();
            if (activity != null) {
                e.g.b.b.a.z.a interstitialAd = phrasesFragment.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd);
                // With an ad loaded but no activity, nothing happens and the refresh handler does
                // not run either.
                d.a0.s.I0(activity, interstitialAd, 0, new PhrasesAdRetryHandler(phrasesFragment));
            }
        } else {
            d.a0.s.b0(phrasesFragment, new PhrasesRefreshHandler(phrasesFragment));
        }
    }
}
