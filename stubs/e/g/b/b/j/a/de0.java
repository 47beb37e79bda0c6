package e.g.b.b.j.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads executors holder (play-services-ads internal, not served):
 * a and b = background executors (daemon threads).
 */
public final class de0 {
    public static final Executor a = background();
    public static final Executor b = background();

    private static ExecutorService background() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ads-init");
            thread.setDaemon(true);
            return thread;
        });
    }
}
