/*
 * Image screen inflated from fragment_t_third_screen that sets its picture to dark_third_image
 * under dark mode and to third_image otherwise. Lookups by id go through a cache tied to the
 * current view hierarchy.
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

public final class ThirdImageFragment extends Fragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Checks the cache first; on a miss it searches getView() and stores the view only if found,
     * so absent ids are searched again on each call and null returns when no root exists.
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
        // Emptied once the view is destroyed, so views from the old hierarchy are never handed
        // back.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        ImageView imageView = null;
        // When getContext() is null, dark mode is treated as off.
        boolean isDarkMode = context != null ? AppUtils.isDarkMode(context) : false;
        // If the layout has no thirdImageViewID, imageView stays null and no drawable is set.
        ImageView imageView2 = (ImageView) findCachedViewById(R.id.thirdImageViewID);
        if (isDarkMode) {
            if (imageView2 != null) {
                imageView = imageView2;
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.dark_third_image);
            }
        } else {
            if (imageView2 != null) {
                imageView = imageView2;
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.third_image);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_t_third_screen, viewGroup, false);
    }
}
