/*
 * Hosts a tabbed help screen. After the layout is inflated, onViewCreated attaches a
 * GalleryPagerAdapter built on the child fragment manager to a ViewPager and links the pager both
 * ways with a TabLayout, so swiping selects a tab and tapping a tab moves the pager. A
 * HelpTabSelectedListener and a toolbar back action are also wired to this fragment. Views are
 * fetched through findCachedViewById, whose map fills lazily while the view exists and is cleared
 * in onDestroyView, so lookups only succeed once onCreateView has returned a root.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvoro.languagelearning.R;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;

import app.adapters.GalleryPagerAdapter;
import app.ui.listeners.HelpBackClickAction;
import app.ui.listeners.HelpTabSelectedListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HelpSupportFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public GalleryPagerAdapter pagerAdapter;
    /**
     * Maps a view id to its found View; entries live only from the first lookup until
     * onDestroyView clears them.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_support, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new GalleryPagerAdapter(fragmentManager);
        ViewPager helpSupportViewpager = (ViewPager) findCachedViewById(R.id.helpSupportViewpager);
        helpSupportViewpager.setAdapter(pagerAdapter);
        // With a limit of 2, pages up to two away from the current one stay created; for example,
        // from page 0, pages 1 and 2 remain alive.
        helpSupportViewpager.setOffscreenPageLimit(2);
        TabLayout helpSupportTabLayout = (TabLayout) findCachedViewById(R.id.helpSupportTabLayout);
        // Pager-to-tab direction: page changes move the selected tab indicator.
        helpSupportViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(helpSupportTabLayout));
        TabLayout tabLayout = (TabLayout) findCachedViewById(R.id.helpSupportTabLayout);
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.helpSupportViewpager);
        TabLayout.ViewPagerOnTabSelectedListener pagerTabListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        // Tab-to-pager direction: selecting a tab sets the pager's current item, so together with
        // the listener above the two stay in step.
        tabLayout.addOnTabSelectedListener(pagerTabListener);
        TabLayout selectedTabLayout = (TabLayout) findCachedViewById(R.id.helpSupportTabLayout);
        HelpTabSelectedListener tabSelectedListener = new HelpTabSelectedListener(this);
        selectedTabLayout.addOnTabSelectedListener(tabSelectedListener);
        ((Toolbar) findCachedViewById(R.id.helpSupportToolbarID)).setNavigationOnClickListener(new HelpBackClickAction(this));
    }

    // Looks a view up once and keeps it until the view is destroyed
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // A miss is searched for in the root view, but misses are not cached, so an id absent from
        // the layout is searched again on every call and yields null; before the root exists or
        // after it is gone, getView is null and null is returned.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the destroyed views, so a
        // recreated view is looked up afresh instead of reusing stale instances.
        viewCache.clear();
    }

}
