/*
 * Task completion listener that, once the task finishes, passes the repository's fetchRemoteConfig
 * result to a stored callback.
 */
package app.viewmodels;

import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.functions.Function1;

public final class LocaleCompleteListener implements OnCompleteListener {
    public final Function1 callback;
    public final HomeViewModel viewModel;

    public LocaleCompleteListener(kotlin.jvm.functions.Function1 callback, HomeViewModel homeViewModel) {
        this.callback = callback::invoke;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // The finished task is not read, so the callback runs whether the task succeeded or
        // failed.
        this.callback.invoke(this.viewModel.appRepository.fetchRemoteConfig());
    }
}
