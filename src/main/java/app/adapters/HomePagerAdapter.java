/*
 * ViewPager2 adapter that supplies three tutorial pages as fragments; FragmentStateAdapter asks
 * createFragment for each position below getItemCount().
 */
package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /** Tutorial pages: a welcome page (the app's name), then the second and third image pages. */
    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        if (position == 1) {
            return new app.ui.listeners.SecondImageFragment();
        }
        if (position == 2) {
            return new app.ui.listeners.ThirdImageFragment();
        }
        // Position 0, and any position not matched above, gets a plain Fragment that inflates the
        // activity_splash layout.
        return new androidx.fragment.app.Fragment(com.ixvoro.languagelearning.R.layout.activity_splash);
    }
}
