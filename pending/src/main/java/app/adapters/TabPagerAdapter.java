package app.adapters;

import android.view.ViewGroup;

import app.language.learning.ui.fragments.FirstTabFragment;
import app.language.learning.ui.fragments.FourthTabFragment;
import app.language.learning.ui.fragments.SecondTabFragment;
import app.language.learning.ui.fragments.ThirdTabFragment;

public final class TabPagerAdapter extends d.p.a.i0 {
    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        i.s.b.i_2.g(fm, "fm");
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public androidx.fragment.app.Fragment j(int position) {
        // 0 gives First, 1 Second, 2 Third and 3 Fourth. Any other position falls back to
        // SecondTabFragment. c() returns 4, so 0 to 3 are the expected values.
        return position != 0 ? position != 1 ? position != 2 ? position != 3 ? new SecondTabFragment() : new FourthTabFragment() : new ThirdTabFragment() : new SecondTabFragment() : new FirstTabFragment();
    }

    @Override
    public void a(ViewGroup viewGroup, int position, Object obj) {
        i.s.b.i_2.g(viewGroup, "container");
        i.s.b.i_2.g(obj, "object");
    }
}
