/*
 * No-argument callback that clears the recent ad result, moves the main fragment's pager and tab
 * bar to the second page and posts false to the success flag.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHomeTabAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    public ShowHomeTabAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke() {
        // setValue takes effect at once and must run on the main thread, while the postValue at
        // the end is delivered later on the main thread.
        this.fragment.getHomeViewModel().recentResult.setValue(null);
        ((RevealViewPager) this.fragment.findCachedView(R.id.viewpager)).setCurrentItem(1);
        // Index 1 is the second page; the tab is selected separately from the pager, and a null
        // tab at that index is skipped.
        TabLayout.Tab tab = ((TabLayout) this.fragment.findCachedView(R.id.tabs)).getTabAt(1);
        if (tab != null) {
            tab.select();
        }
        this.fragment.getHomeViewModel().successFlag.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
