package app.viewmodels;

import com.ixvoro.languagelearning.db.models.RecentModel;

import app.repository.AppRepository;

import e.g.b.b.j.a.vb0;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the captured recent entry through the repository's DAO.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$deleteRecent$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteRecentCoroutine extends i.q.j.a.h_2 implements Function2 {
    public final RecentModel $recentModel;
    public final HomeViewModel viewModel;

    public DeleteRecentCoroutine(HomeViewModel homeViewModel, RecentModel recentModel, i.q.d_2<? super DeleteRecentCoroutine> completion) {
        super(2, (i.q.d_2) completion);
        this.viewModel = homeViewModel;
        this.$recentModel = recentModel;
    }

    @Override
    public final i.q.d_2<Unit> a(Object value, i.q.d_2<?> completion) {
        // The new instance carries the same view model and entry, so a restarted run deletes that
        // same entry again.
        return (i.q.d_2<Unit>) (i.q.d_2) new DeleteRecentCoroutine(this.viewModel, this.$recentModel, (i.q.d_2) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteRecentCoroutine) a(scope, (i.q.d_2) completion)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        vb0.X0(result);
        AppRepository appRepository = this.viewModel.appRepository;
        RecentModel recentModel = this.$recentModel;
        // A null repository fails here with NullPointerException, before the DAO is touched.
        Objects.requireNonNull(appRepository);
        Intrinsics.checkNotNullParameter(recentModel, "recentModel");
        appRepository.appDao.deleteRecent(recentModel);
        return Unit.INSTANCE;
    }
}
