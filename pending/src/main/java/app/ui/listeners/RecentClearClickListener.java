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

/**
 * Marks the selected history items with status 1, then shows an "Undo" snackbar. Its action
 * restores them through RecentDeleteClickListener, and a RecentDeleteSnackbarCallback is attached.
 */
public final class RecentClearClickListener implements View.OnClickListener {
    public final RecentFragment recentFragment;

    public RecentClearClickListener(RecentFragment recentFragment) {
        this.recentFragment = recentFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentFragment recentFragment = this.recentFragment;
        boolean languageChanged = RecentFragment.languageChanged;
        Intrinsics.checkNotNullParameter(recentFragment, "this$0");
        FeatureFlags.enabled = false;
        for (RecentModel recentModel : recentFragment.adapter.selectedItems) {
            recentFragment.getRecentViewModel().updateRecentStatus(1, recentModel.getRecentID());
        }
        // Example: three selected items give "3 Items Deleted from History".
        String str = recentFragment.adapter.selectedItems.size() + " Items Deleted from History";
        // With no root view there is no snackbar, but items are still marked and the selection is
        // still cleared.
        View view2 = recentFragment.T;
        Snackbar snackbar = null;
        if (view2 != null) {
            View view3 = view2;
            ViewGroup viewGroup = null;
            // Walk up the hierarchy for a CoordinatorLayout or the content frame to host the snackbar
            while (true) {
                if (view3 instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view3;
                    break;
                }
                if (view3 instanceof FrameLayout) {
                    if (view3.getId() == 16908290) {
                        viewGroup = (ViewGroup) view3;
                        break;
                    }
                    // A plain FrameLayout is kept only as a fallback while the walk continues, so
                    // an outer CoordinatorLayout or content frame takes precedence.
                    viewGroup = (ViewGroup) view3;
                }
                ViewParent parent = view3.getParent();
                view3 = parent instanceof View ? (View) parent : null;
                if (view3 == null) {
                    break;
                }
            }
            // Reached when no CoordinatorLayout or FrameLayout is among the ancestors. The
            // exception propagates out of onClick after the items were already marked.
            if (viewGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.s);
            // The mtrl layout is used only when both theme attributes resolve. If either is -1,
            // the design layout is inflated.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
            snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getMessageView().setText(str);
            snackbar.h = 0;
        }
        if (snackbar != null) {
            RecentDeleteClickListener recentDeleteClickListener = new RecentDeleteClickListener(recentFragment);
            TextView actionView = ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getActionView();
            // The label is a non-empty literal, so the else branch always runs and the action is
            // shown.
            if (TextUtils.isEmpty("Undo")) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.u = false;
            } else {
                snackbar.u = true;
                actionView.setVisibility(0);
                actionView.setText("Undo");
                actionView.setOnClickListener(new e.g.b.c.w.o(snackbar, recentDeleteClickListener));
            }
        }
        if (snackbar != null) {
            RecentDeleteSnackbarCallback recentDeleteSnackbarCallback = new RecentDeleteSnackbarCallback(recentFragment);
            // The callback list is created on first use.
            if (snackbar.p_2 == null) {
                snackbar.p_2 = new ArrayList<>();
            }
            snackbar.p_2.add(recentDeleteSnackbarCallback);
        }
        if (snackbar != null) {
            // "#RRGGBB" form, white action text.
            int parseColor = Color.parseColor("#FFFFFF");
            ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getActionView().setTextColor(parseColor);
        }
        if (snackbar != null) {
            e.g.b.c.w.p manager = e.g.b.c.w.p.b();
            int duration = snackbar.i();
            e.g.b.c.w.p.b callback = snackbar.r;
            // The duration update and record swap happen under the manager's lock, so other
            // snackbar calls cannot interleave with them.
            synchronized (manager.b) {
                if (manager.c(callback)) {
                    e.g.b.c.w.p.c_2 current = manager.d;
                    current.b = duration;
                    manager.c.removeCallbacksAndMessages(current);
                    manager.g(manager.d);
                } else {
                    if (manager.d(callback)) {
                        manager.e.b = duration;
                    } else {
                        manager.e = new e.g.b.c.w.p.c_2(duration, callback);
                    }
                    e.g.b.c.w.p.c_2 current = manager.d;
                    if (current == null || !manager.a(current, 4)) {
                        manager.d = null;
                        manager.h();
                    }
                }
            }
        }
        // Only checkedItems is cleared. selectedItems keeps the deleted items for the undo action.
        recentFragment.adapter.checkedItems.clear();
        recentFragment.clearSelectionMode();
    }
}
