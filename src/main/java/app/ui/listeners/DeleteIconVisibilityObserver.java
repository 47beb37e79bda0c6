/*
 * Reacts to each new Integer count by swapping MainFragment's Lottie animation view and delete
 * icon. A positive count hides the animation and shows the delete icon. Zero or below hides the
 * delete icon and shows the animation only when the "subscriber_user" preference is false. Views
 * come from the fragment's view cache, and each view is skipped when it is not found.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteIconVisibilityObserver implements Observer {
    public final MainFragment fragment;

    public DeleteIconVisibilityObserver(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object value) {
        MainFragment mainFragment = this.fragment;
        Integer count = (Integer) value;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(count, "it");
        int intValue = count.intValue();
        ImageView imageView;
        // Example: a count of 3 takes this branch and returns early. A count of 0 falls through to
        // the subscriber check below.
        if (intValue > 0) {
            imageView = (LottieAnimationView) mainFragment.findCachedView(R.id.animationViews);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            imageView = (ImageView) mainFragment.findCachedView(R.id.deleteIcon);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // For subscribers the animation view is not touched, so it keeps whatever visibility it
        // already had. The delete icon is hidden either way.
        if (!mainFragment.getPrefs().preferences.getBoolean("subscriber_user", false)) {
            imageView = (LottieAnimationView) mainFragment.findCachedView(R.id.animationViews);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        imageView = (ImageView) mainFragment.findCachedView(R.id.deleteIcon);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
