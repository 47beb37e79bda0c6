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

@DebugMetadata(c = "com.ixvoro.languagelearning.repository.AppRepository$getBookmarkData$1$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class BookmarkDelivery extends h_2 implements Function2 {
    public final Function1<LiveData<List<RecentModel>>, Unit> callback;
    public final LiveData<List<RecentModel>> data;

    public BookmarkDelivery(Function1<? super LiveData<List<RecentModel>>, Unit> callback,
            LiveData<List<RecentModel>> liveData, d_2<? super BookmarkDelivery> completion) {
        super(2, (d_2) completion);
        this.callback = (Function1<LiveData<List<RecentModel>>, Unit>) (Function1) callback;
        this.data = liveData;
    }

    @Override
    public final d_2<Unit> a(Object obj, d_2<?> completion) {
        // The copy keeps the same callback and LiveData reference, so every run delivers the same
        // holder.
        return (d_2<Unit>) (d_2) new BookmarkDelivery(this.callback, this.data, (d_2) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object completion) {
        return new BookmarkDelivery(this.callback, this.data, (d_2) completion).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        vb0.X0(obj);
        // A null callback fails here with NullPointerException, not at construction.
        this.callback.invoke(this.data);
        return Unit.INSTANCE;
    }
}
