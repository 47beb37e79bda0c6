/*
 * Reacts to a tab being picked in MainFragment's TabLayout. Depending on the tab, it hides the
 * keyboard, shows the Lottie animation view and hides the delete icon, or ties the delete icon to
 * the item count. It then posts the tab position to the HomeViewModel's progressValue. Reselecting
 * or unselecting a tab does nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.utils.AppUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainFragment fragment;

    public MainTabSelectedListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    /**
     * Tabs 0, 2 and 3 call AppUtils.hideKeyboard only while the fragment is attached to an activity.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Throws on a null tab before any view is touched.
        Intrinsics.checkNotNull(tab);
        // Positions other than 0 to 3 skip the switch but still reach the progressValue post
        // below.
        switch (tab.getPosition()) {
            case 0:
                if (fragment.getActivity() != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.hideKeyboard(activity);
                    break;
                }
                break;
            case 1:
                // Tab 1 leaves the keyboard alone. It shows the animation only when
                // "subscriber_user" is false, and always hides the delete icon if it is found.
                if (!fragment.getPrefs().preferences.getBoolean("subscriber_user", false)) {
                    ImageView animationView = (LottieAnimationView) fragment.findCachedView(R.id.animationViews);
                    if (animationView != null) {
                        animationView.setVisibility(View.VISIBLE);
                    }
                }
                ImageView imageView = (ImageView) fragment.findCachedView(R.id.deleteIcon);
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                    break;
                }
                break;
            case 2:
                if (fragment.getActivity() != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.hideKeyboard(activity);
                }
                // Each selection of tab 2 registers a new observer tied to the view lifecycle
                // owner, so the observer is removed when the fragment's view is destroyed. While
                // the observer is active, the delete icon follows countValue and is shown whenever
                // the count is above zero.
                LiveData liveData = fragment.getHomeViewModel().countValue;
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                liveData.observe(lifecycleOwner, new DeleteIconVisibilityObserver(fragment));
                break;
            case 3:
                if (fragment.getActivity() != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.hideKeyboard(activity);
                }
                // Tab 3 does what tab 1 does, after hiding the keyboard.
                if (!fragment.getPrefs().preferences.getBoolean("subscriber_user", false)) {
                    ImageView animationView = (LottieAnimationView) fragment.findCachedView(R.id.animationViews);
                    if (animationView != null) {
                        animationView.setVisibility(View.VISIBLE);
                    }
                }
                imageView = (ImageView) fragment.findCachedView(R.id.deleteIcon);
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                    break;
                }
                break;
        }
        // postValue hands the position to the main thread, so observers see it after this method
        // returns. This runs for every position, including ones outside 0 to 3.
        fragment.getHomeViewModel().progressValue.postValue(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
