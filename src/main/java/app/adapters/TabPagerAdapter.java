/*
 * FragmentPagerAdapter for the four main tabs. Each page fragment is created by getItem when the
 * FragmentManager has none for that position yet.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import app.ui.listeners.CameraTranslateFragment;
import app.ui.listeners.PhraseCategoriesFragment;
import app.ui.listeners.HomeFragment;
import app.ui.listeners.ConversationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // 0 gives the camera, 1 home, 2 conversation and 3 phrases. Any other position falls back to
        // HomeFragment. getCount() returns 4, so 0 to 3 are the expected values.
        return position != 0 ? position != 1 ? position != 2 ? position != 3 ? new HomeFragment() : new PhraseCategoriesFragment() : new ConversationFragment() : new HomeFragment() : new CameraTranslateFragment();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
    }
}
