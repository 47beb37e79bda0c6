/*
 * Click listener that deletes the selected recent entries. It leaves selection mode, marks each
 * selected item with status 1 through the view model, shows a snackbar with the count and an Undo
 * action, and then clears the checked items and selection mode. Undo is handled by
 * RecentDeleteClickListener, and the snackbar's callbacks by RecentDeleteSnackbarCallback.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.support.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class RecentClearClickListener implements View.OnClickListener {
    public final RecentFragment recentFragment;

    public RecentClearClickListener(RecentFragment recentFragment) {
        this.recentFragment = recentFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentFragment recentFragment = this.recentFragment;
        Intrinsics.checkNotNullParameter(recentFragment, "this$0");
        FeatureFlags.selectionMode = false;
        for (RecentModel recentModel : recentFragment.adapter.selectedItems) {
            // Status 1 written here is reversed by the status 0 that RecentDeleteClickListener
            // writes on Undo.
            recentFragment.getRecentViewModel().updateRecentStatus(1, recentModel.getRecentID());
        }
        // The count is read before clearSelectionMode runs; for example, 3 selected items give "3
        // Items Deleted from History".
        String str = recentFragment.adapter.selectedItems.size() + " Items Deleted from History";
        View view2 = recentFragment.getView();
        // Without a fragment view no snackbar appears, so no Undo is offered, but the status
        // updates above have already been made.
        if (view2 != null) {
            Snackbar.make(view2, str, Snackbar.LENGTH_LONG).setAction("Undo", new RecentDeleteClickListener(recentFragment)).addCallback(new RecentDeleteSnackbarCallback(recentFragment)).setActionTextColor(Color.parseColor("#FFFFFF")).show();
        }
        // clearSelectionMode keeps the deleted items in itemsToDelete for the undo action.
        recentFragment.adapter.checkedItems.clear();
        recentFragment.clearSelectionMode();
    }
}
