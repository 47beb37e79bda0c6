package app.viewmodels;

public final class LocaleCompleteListener implements e.g.b.b.o.e_2 {
    public final i.s.a.l_2 callback;
    public final HomeViewModel viewModel;

    public LocaleCompleteListener(i.s.a.l_2 callback, HomeViewModel homeViewModel) {
        this.callback = callback;
        this.viewModel = homeViewModel;
    }

    /**
     * The task is never read, so the callback gets the remote config whatever the task's outcome.
     */
    @Override
    public final void a(e.g.b.b.o.j_2 task) {
        this.callback.i(this.viewModel.appRepository.fetchRemoteConfig());
    }
}
