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
            idleWithoutCamera();
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }

    /** The host has no camera: give it one back camera, as a phone has, so the camera tab can bind (the start). */
    static void addBackCamera() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.hardware.camera2.CameraCharacteristics characteristics =
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf((android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE))
                .addCamera("0", characteristics);
    }

    /**
     * Runs the main looper where the host has no camera (CameraX keeps the cameras of its first start for the
     * process): the camera tab's binding then throws, as on a device without one, and the rest runs on.
     */
    static void idleWithoutCamera() {
        while (true) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (IllegalStateException e) {
                if (!"Back and front camera are unavailable".equals(e.getMessage())) {
                    throw e;
                }
            }
        }
    }

    /** As idleWithoutCamera, while the clock moves on by duration. */
    static void idleWithoutCamera(java.time.Duration duration) {
        long end = android.os.SystemClock.uptimeMillis() + duration.toMillis();
        while (true) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.max(0, end - android.os.SystemClock.uptimeMillis())));
                return;
            } catch (IllegalStateException e) {
                if (!"Back and front camera are unavailable".equals(e.getMessage())) {
                    throw e;
                }
            }
        }
    }

    /** HomeActivity as the start leaves it for a returning user: the shell on its home tab. */
    static com.ixvoro.languagelearning.views.activities.HomeActivity startHome() {
        org.robolectric.android.controller.ActivityController<com.ixvoro.languagelearning.views.activities.HomeActivity> home =
                org.robolectric.Robolectric.buildActivity(com.ixvoro.languagelearning.views.activities.HomeActivity.class)
                        .create().start().postCreate(null).resume();
        idleWithoutCamera();
        home.visible();
        idleWithoutCamera();
        return home.get();
    }

    /** For a test class: the translation stand-in on a free local port, with the app's address pointed at it. */
    static org.junit.rules.ExternalResource translationService() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void before() throws Throwable {
                System.setProperty("translation.service.url", stub.translation.TranslationServer.start());
            }

            @Override
            protected void after() {
                stub.translation.TranslationServer.stop();
                System.clearProperty("translation.service.url");
            }
        };
    }
}
