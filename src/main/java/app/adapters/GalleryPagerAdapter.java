/*
 * Supplies a two-page pager: position 1 builds a new FeedbackFragment, and any other position a
 * new FaqFragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
package app.adapters;

import androidx.fragment.app.FragmentPagerAdapter;

/** Help screen pages: the FAQ list (0) and the feedback form (1); the tab titles are the layout's TabItems. */
public final class GalleryPagerAdapter extends FragmentPagerAdapter {
    public GalleryPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        if (position == 1) {
            return new app.ui.listeners.FeedbackFragment();
        }
        return new app.ui.listeners.FaqFragment();
    }
}
