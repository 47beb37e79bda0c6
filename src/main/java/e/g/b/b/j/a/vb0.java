package e.g.b.b.j.a;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import j.a.a0;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Join: the R8-merged class of static helpers under the name the files use. Each member calls the one library
 * function it stands for (Kotlin stdlib, kotlinx.coroutines, Play services Tasks, ML Kit); the int mask and the
 * trailing Object of the $default forms are the compiler's (bit set = argument left at its default).
 */
public final class vb0 {
    private vb0() {
    }

    /** CoroutineScopeKt.CoroutineScope(context) */
    public static a0 a(CoroutineContext context) {
        return a0.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** JobKt.Job$default: Job(parent) */
    public static CompletableJob b(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /** FlowKt.asStateFlow */
    public static <T> StateFlow<T> f(MutableStateFlow<T> state) {
        return FlowKt.asStateFlow(state);
    }

    /** Tasks.call(executor, callable) */
    public static <T> Task<T> k(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    /** Job.cancel$default: job.cancel(cause) */
    public static void o(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /** Tasks.forResult */
    public static <T> Task<T> T(T result) {
        return Tasks.forResult(result);
    }

    /** BuildersKt.launch$default: scope.launch(context, start, block) */
    public static Job t0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static int x(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** ResultKt.throwOnFailure */
    public static void X0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ML Kit LanguageIdentification.getClient() */
    public static com.google.mlkit.nl.languageid.LanguageIdentifier X() {
        return com.google.mlkit.nl.languageid.LanguageIdentification.getClient();
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> y0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** MapsKt.mapCapacity */
    public static int B0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int z(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
