package d.p.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Join: androidx.fragment.app.FragmentPagerAdapter under its obfuscated name. Subclasses override j (getItem),
 * c (getCount) and a (destroyItem); the real methods call them.
 */
public abstract class i0 extends FragmentPagerAdapter {
    public i0(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment j(int position);

    public abstract int c();

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return j(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
