/*
 * Snackbar callback for deleting recent items. When the snackbar is dismissed by timeout, it
 * launches one deletion coroutine for each item in the adapter's itemsToDelete, each on the IO
 * dispatcher in the view model's scope. Other dismiss events, such as pressing the action, delete
 * nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;
import com.google.android.material.snackbar.Snackbar;

import app.viewmodels.DeleteRecentCoroutine;
import app.viewmodels.HomeViewModel;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RecentDeleteSnackbarCallback extends Snackbar.Callback {
    public final RecentFragment fragment;

    @Override
    public void onDismissed(Snackbar obj, int event) {
        Snackbar snackbar = (Snackbar) obj;
        // the pending items are removed from storage only once the snackbar times out
        if (event == 2) {
            // Each pending item gets its own coroutine, so the deletions run independently with no
            // guaranteed order, and an empty list launches nothing.
            for (RecentModel next : this.fragment.adapter.itemsToDelete) {
                HomeViewModel recentViewModel = this.fragment.getRecentViewModel();
                Objects.requireNonNull(recentViewModel);
                Intrinsics.checkNotNullParameter(next, "recentModel");
                // viewModelScope ties this work to the view model rather than to the fragment, so
                // it keeps running after the fragment's view is gone, until the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteRecentCoroutine(recentViewModel, next, null));
            }
        }
    }

    public RecentDeleteSnackbarCallback(RecentFragment recentFragment) {
        super();
        this.fragment = recentFragment;
    }
}
