package app.repository;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.RecentModel;

import e.g.b.b.j.a.vb0;

import kotlin.Unit;
import i.q.d_2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import i.q.j.a.h_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.ixvoro.languagelearning.repository.AppRepository$getAllRecents$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class RecentLoader extends h_2 implements Function2 {
    public final Function1<LiveData<List<RecentModel>>, Unit> callback;
    public final AppRepository viewModel;

    public RecentLoader(AppRepository appRepository, Function1<? super LiveData<List<RecentModel>>, Unit> callback,
            d_2<? super RecentLoader> completion) {
        super(2, (d_2) completion);
        this.viewModel = appRepository;
        this.callback = (Function1<LiveData<List<RecentModel>>, Unit>) (Function1) callback;
    }

    @Override
    public final d_2<Unit> a(Object obj, d_2<?> completion) {
        // a and h build fresh instances with the same repository and callback, so runs share no
        // state.
        return (d_2<Unit>) (d_2) new RecentLoader(this.viewModel, this.callback, (d_2) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object completion) {
        return new RecentLoader(this.viewModel, this.callback, (d_2) completion).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        vb0.X0(obj);
        // The LiveData is passed on unread; the callback must observe it to get the list.
        LiveData<List<RecentModel>> data = this.viewModel.appDao.getAllRecents();
        // Hand the query result to the callback in a separate coroutine
        vb0.t0(this.viewModel.ioScope, null, null, new RecentDelivery(this.callback, data, null), 3, null);
        return Unit.INSTANCE;
    }
}
