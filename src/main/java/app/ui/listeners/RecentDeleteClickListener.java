/*
 * Undo action for the delete snackbar. For each item in the adapter's itemsToDelete, it sets
 * status 0 through the view model and launches a RecentDeleteCoroutine for that item in the
 * fragment's scope.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;

import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentDeleteClickListener implements View.OnClickListener {
    public final RecentFragment recentFragment;

    public RecentDeleteClickListener(RecentFragment recentFragment) {
        this.recentFragment = recentFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentFragment recentFragment = this.recentFragment;
        Intrinsics.checkNotNullParameter(recentFragment, "this$0");
        // itemsToDelete holds the deleted items (clearSelectionMode put them there) until the
        // snackbar is gone.
        Iterator<RecentModel> it = recentFragment.adapter.itemsToDelete.iterator();
        while (it.hasNext()) {
            RecentModel recentModel = it.next();
            // Status 0 reverses the status 1 written by RecentClearClickListener.
            recentFragment.getRecentViewModel().updateRecentStatus(0, recentModel.getRecentID());
            // One coroutine is launched per item with the default start and the scope's own
            // context, so the items' coroutines may finish in any order.
            BuildersKt.launch(recentFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentDeleteCoroutine(recentFragment, recentModel, null));
        }
    }
}
