/*
 * Static helpers the Robolectric tests share. They read beans from the Koin graph each test's
 * Application starts, and reset that graph and the preferences singleton after a test. They run
 * the main looper while swallowing only the missing-camera failure, and start HomeActivity in its
 * resumed, visible state, keeping its controller in home. They can also register one back camera
 * with the shadow CameraManager, and provide a JUnit rule that points the app's translation
 * address at a local server.
 */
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
        // Koin resolves by Kotlin class, so the Java class is converted first. The two nulls ask
        // for the unqualified definition with no parameters.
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
        // A real wall-clock deadline. Each round idles the looper, then waits up to 20 ms for the
        // latch, so a count-down that depends on looper work is delivered. With seconds = 5 it
        // makes roughly 5000 ms of rounds, then returns false.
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
        // Registers camera "0" as a limited, backward-compatible back lens at 90 degrees. It must
        // run before CameraX first starts in the process, since the cameras seen then are kept.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.hardware.camera2.CameraCharacteristics characteristics =
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // the output sizes a phone's camera reports, in the HAL's formats: the preview's (PRIVATE, 0x22) and the
        // capture's (BLOB, 0x21, which the map answers as JPEG); CameraX keeps the preview within the display (320x470)
        org.robolectric.shadows.StreamConfigurationMapBuilder sizes = org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder();
        // Every size is listed in both formats, so the map holds eight entries.
        for (android.util.Size size : new android.util.Size[] {new android.util.Size(1920, 1080), new android.util.Size(1280, 720), new android.util.Size(640, 480), new android.util.Size(320, 240)}) {
            sizes.addOutputSize(0x22, size).addOutputSize(0x21, size);
        }
        shadow.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf((android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE))
                .addCamera("0", characteristics);
    }

    /**
     * Runs the main looper where the host has no camera (CameraX keeps the cameras of its first start for the
     * process): the camera tab's binding then throws, as on a device without one, and the rest runs on.
     */
    static void idleWithoutCamera() {
        // When one task throws the missing-camera message, the loop idles again, so tasks queued
        // after it still run. Any other exception is rethrown.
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
        // The deadline is fixed once on the simulated clock, so a retry idles only what is left.
        // For 1000 ms with a throw at 300 ms, the retry idles 700 ms, and max keeps it from going
        // negative.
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

    /** The last HomeActivity started, to pause and resume it as the system does. */
    static org.robolectric.android.controller.ActivityController<com.ixvoro.languagelearning.views.activities.HomeActivity> home;

    /** HomeActivity as the start leaves it for a returning user: the shell on its home tab. */
    static com.ixvoro.languagelearning.views.activities.HomeActivity startHome() {
        // Work posted during resume is run before the window becomes visible, and the looper is
        // run again after it.
        home = org.robolectric.Robolectric.buildActivity(com.ixvoro.languagelearning.views.activities.HomeActivity.class)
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
                // The system property holds whatever address start returns, for the whole test
                // class.
                System.setProperty("translation.service.url", stub.translation.TranslationServer.start());
            }

            @Override
            protected void after() {
                stub.translation.TranslationServer.stop();
                // Cleared after the class, so the address does not carry into later classes.
                System.clearProperty("translation.service.url");
            }
        };
    }
}
