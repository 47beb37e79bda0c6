/*
 * Shows one image screen, inflated from fragment_t_second, whose picture follows the system theme:
 * onViewCreated picks the dark or the light drawable. Views are found through a per-hierarchy id
 * cache that onDestroyView empties.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import app.utils.AppUtils;
import com.ixvoro.languagelearning.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SecondImageFragment extends Fragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * A cached hit is returned at once; otherwise the current root is searched and only a found
     * view is stored. Null comes back when there is no root or no view with that id.
     */
    public View findCachedViewById(int i2) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i2);
                if (view != null) {
                    map.put(Integer.valueOf(i2), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy, so a recreated view is searched afresh.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        ImageView imageView = null;
        // With no context, dark mode counts as off and the light drawable is used.
        boolean isDarkMode = context != null ? AppUtils.isDarkMode(context) : false;
        // If the layout lacks secondImageViewID, imageView stays null and neither branch sets a
        // drawable.
        ImageView imageView2 = (ImageView) findCachedViewById(R.id.secondImageViewID);
        if (isDarkMode) {
            if (imageView2 != null) {
                imageView = imageView2;
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.dark_second_image);
            }
        } else {
            if (imageView2 != null) {
                imageView = imageView2;
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.second_image);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_t_second, viewGroup, false);
    }
}
