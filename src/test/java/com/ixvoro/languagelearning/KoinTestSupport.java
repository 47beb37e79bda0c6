package com.ixvoro.languagelearning;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.JvmClassMappingKt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What the tests share: a bean from the Koin graph the Application started, and waiting with the main looper run. */
final class KoinTestSupport {
    private KoinTestSupport() {
    }

    static <T> T bean(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Each Robolectric test builds a new Application, whose onCreate starts Koin again. */
    static void stopKoin() {
        GlobalContext.INSTANCE.stop();
        // PreferencesManager.getInstance keeps the first instance, with the preferences of this test's Application
        app.support.PreferencesManager.instance = null;
    }

    /** Runs the main looper (task listeners and LiveData deliveries land there) until latch opens. */
    static boolean await(CountDownLatch latch, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }
}
