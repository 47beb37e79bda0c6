/*
 * Click listener that opens a GalleryBottomSheetFragment tagged "InValidLink" through the
 * activity's support fragment manager, but only when the gallery adapter holds at least one item.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvoro.languagelearning.views.fragments.GalleryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryInvalidLinkClickListener implements View.OnClickListener {
    public final GalleryFragment galleryFragment;

    public GalleryInvalidLinkClickListener(GalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public final void onClick(View view) {
        GalleryFragment galleryFragment = this.galleryFragment;
        Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
        // With an empty adapter the click does nothing; the sheet is also skipped when the
        // fragment is not attached to an activity.
        if (galleryFragment.adapter.items.size() > 0) {
            FragmentActivity activity = galleryFragment.getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    new GalleryBottomSheetFragment().show(fragmentManager, "InValidLink");
                }
            }
        }
    }
}
