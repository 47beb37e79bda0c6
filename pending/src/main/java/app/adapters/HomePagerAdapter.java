package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        i.s.b.i_2.g(fragmentActivity, "fragmentActivity");
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
