/*
 * Click handler for the phrases screen that does exactly one of three things, in priority order:
 * collapse the open group, show the stored interstitial ad, or run PhrasesRefreshHandler through
 * AppUtils.runWithActivity.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import app.utils.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.jvm.internal.Intrinsics;
import util.extensions.AdsKt;

public final class PhrasesClickListener implements View.OnClickListener {
    public final PhrasesFragment fragment;

    public PhrasesClickListener(PhrasesFragment phrasesFragment) {
        this.fragment = phrasesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhrasesFragment phrasesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phrasesFragment, "this$0");
        // -1 means no group is open; resetting it after collapsing makes the next click move on to
        // the ad or refresh step. Example: with group 2 open, the first click only collapses it.
        if (phrasesFragment.expandedGroupIndex != -1) {
            ((ExpandableListView) phrasesFragment.getCachedView(R.id.phrasesDataRecyclerViewID)).collapseGroup(phrasesFragment.expandedGroupIndex);
            phrasesFragment.expandedGroupIndex = -1;
        } else if (phrasesFragment.interstitialAd != null) {
            FragmentActivity activity = phrasesFragment.getActivity();
            // With an ad but no activity, the click does nothing at all; the refresh handler is
            // not run as a fallback.
            if (activity != null) {
                InterstitialAd interstitialAd = phrasesFragment.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd);
                AdsKt.showInterstitialAd(activity, interstitialAd, 0, new PhrasesAdRetryHandler(phrasesFragment));
            }
        } else {
            AppUtils.runWithActivity(phrasesFragment, new PhrasesRefreshHandler(phrasesFragment));
        }
    }
}
