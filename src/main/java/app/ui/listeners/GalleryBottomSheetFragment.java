/*
 * Bottom sheet that lists gallery folders taken from the static
 * CameraTranslateFragment.galleryItems list. When the view is created, the adapter's items are
 * refilled from that list. Tapping a folder rebuilds the shared list so that only the tapped entry
 * is marked selected. It then publishes the chosen model to HomeViewModel.galleryModels and
 * dismisses the sheet. The dialog opens expanded with a peek height equal to the display height,
 * and view lookups go through an id cache emptied in onDestroyView.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GalleryFolderAdapter;
import app.viewmodels.HomeViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.GalleryModels;
import com.google.android.material.bottomsheet.BottomSheetBehavior;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryBottomSheetFragment extends BottomSheetDialogFragment implements GalleryFolderAdapter.GalleryItemClickListener {
    // Lazily resolves the HomeViewModel from the hosting activity's store
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GallerySheetViewModelProvider(this, null, null, new GallerySheetOwnerProvider(this), null));
    /**
     * Receives this fragment as its click listener, so folder taps arrive in onGalleryItemClick.
     */
    public final GalleryFolderAdapter galleryAdapter = new GalleryFolderAdapter(this);
    public Map<Integer, View> viewCache = (Map<Integer, View>) new LinkedHashMap();

    /**
     * Returns the cached view for the id, or searches the root view and caches a hit. It returns
     * null when there is no root view or no match, and a miss is not cached.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                } else {
                    view = null;
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_gallery_bottom_sheet, viewGroup, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The peek height is set to the full display height in pixels, so even the collapsed sheet
        // takes the whole screen height. The expanded state is requested on the same behavior.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.Theme_PopupMenu);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior<FrameLayout> sheetBehavior = dialog.getBehavior();
        Activity activity = getActivity();
        Integer height = null;
        if (activity != null) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            height = Integer.valueOf(displayMetrics.heightPixels);
        }
        // height stays null when the fragment has no activity, and this check then throws instead
        // of setting a peek height.
        Intrinsics.checkNotNull(height);
        sheetBehavior.setPeekHeight(height.intValue());
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.bottomSheetRV);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.galleryAdapter);
        }
        // Clearing before addAll keeps entries from doubling when the view is created again for
        // the same adapter.
        this.galleryAdapter.items.clear();
        this.galleryAdapter.items.addAll(CameraTranslateFragment.galleryItems);
        this.galleryAdapter.notifyDataSetChanged();
        ImageView imageView = (ImageView) findCachedView(R.id.imageViewID);
        if (imageView != null) {
            imageView.setOnClickListener(new BottomSheetCloseListener(this));
        }
    }

    @Override
    public void onGalleryItemClick(GalleryModels galleryModels, int position) {
        Intrinsics.checkNotNullParameter(galleryModels, "galleryModel");
        // Every entry is recreated with its selected flag false. The tapped position is then
        // replaced by a copy of the tapped model with the flag true. Example: tapping position 2
        // of 5 leaves only index 2 selected.
        ArrayList updatedItems = new ArrayList();
        int index = 0;
        for (Object item : CameraTranslateFragment.galleryItems) {
            int nextIndex = index + 1;
            // The index can only be negative after int overflow, and then the loop throws.
            if (index >= 0) {
                updatedItems.add(new GalleryModels(((GalleryModels) item).getFileName(), ((GalleryModels) item).getFirstImage(), ((GalleryModels) item).getFileCount(), false));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // set throws when position is outside the rebuilt list, which is the same size as
        // galleryItems.
        updatedItems.set(position, new GalleryModels(galleryModels.getFileName(), galleryModels.getFirstImage(), galleryModels.getFileCount(), true));
        // The static list is refilled in place rather than replaced, so anything holding that list
        // object sees the new selection flags.
        CameraTranslateFragment.galleryItems.clear();
        CameraTranslateFragment.galleryItems.addAll(updatedItems);
        ((HomeViewModel) this.viewModel.getValue()).galleryModels.setValue(galleryModels);
        // The sheet closes only after the selection has been posted to the view model.
        dismiss();
    }
}
