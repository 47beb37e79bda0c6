package app.ui.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click calls dismiss() on the gallery bottom sheet. The view argument is not used.
 */
public final class BottomSheetCloseListener implements View.OnClickListener {

    public final GalleryBottomSheetFragment fragment;

    public BottomSheetCloseListener(GalleryBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
