/*
 * Drives the whole app under Robolectric as a user would and reports what each screen shows.
 * follow launches an intent and chases every activity the launched one starts. show prints the
 * visible texts and writes the decor view as a PNG. start chains these: it launches the app,
 * passes the first-run screens if they appear, opens the camera tab and answers its permission
 * flow. The run fails with IllegalStateException when no activity comes up or when the camera tab
 * ends without a provider or capture use case.
 */
package com.ixvoro.languagelearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.translation.TranslationServer;

/**
 * The start command (README), not part of the test run: starts the translation stand-in, launches the activity that
 * the manifest names as launcher (the manifest's Application runs first), follows the activities it starts, prints
 * the one it lands on with the texts on its screen and saves a PNG of that screen as target/screen.png; then, as a
 * user on a first run, skips the tutorial and closes the premium offer, and shows where that lands
 * (target/screen-home.png); then opens the camera tab, allows the camera and checks that the tab has bound the camera
 * and set its capture use case (target/screen-camera.png). The host has no camera: it gets one back camera, as a
 * phone has.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // The address that start returns is published as a system property before any activity
        // launches.
        System.setProperty("translation.service.url", TranslationServer.start());
        KoinTestSupport.addBackCamera();
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent is the entry point, and follow then walks any
        // activities started from it.
        Activity activity = follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(activity, "target/screen.png");
        // Then as a user on a first run: skip the tutorial and close the premium offer.
        for (int id : new int[] {R.id.skipBtnID, R.id.close}) {
            View control = activity.findViewById(id);
            if (control != null) {
                // Runs the main-looper work due in the next five seconds, so the screen's delayed
                // tasks have happened before the click.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                control.performClick();
                // If the click starts no activity, follow gets null and throws "no activity to
                // start".
                activity = follow(app, shadowOf(app).getNextStartedActivity());
            }
        }
        show(activity, "target/screen-home.png");
        // Then the camera tab: allow the camera (on the app's settings page that the dialog opens) and come back.
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.ui.listeners.CameraTranslateFragment camera = (app.ui.listeners.CameraTranslateFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(tab -> tab instanceof app.ui.listeners.CameraTranslateFragment).findFirst().get();
        camera.preCameraDialog.findViewById(R.id.prePerDialogAllowTextID).performClick();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // Answers the settings activity that was started for a result with RESULT_CANCELED, as
        // backing out of settings does. The permission is already granted, so the tab finds it on
        // return.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Polls up to 20 times 500 ms, which is ten seconds of looper time, and stops as soon as a
        // provider appears.
        for (int i = 0; i < 20 && camera.cameraProvider == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        System.out.println("Camera tab: camera " + (camera.cameraProvider != null ? "bound" : "not bound")
                + ", capture use case " + (camera.imageCapture != null ? "set" : "not set"));
        if (camera.cameraProvider == null || camera.imageCapture == null) {
            throw new IllegalStateException("the camera tab did not bind the camera");
        }
        show(activity, "target/screen-camera.png");
    }

    /** Launches intent and each activity it goes on to start; answers the last one. */
    private static Activity follow(Application app, Intent intent) throws Exception {
        Activity activity = null;
        // At most ten launches, which bounds a chain of activities that keep starting one another.
        for (int step = 0; intent != null && step < 10; step++) {
            activity = launch(intent);
            // Waits up to ten seconds of looper time, in steps of 500 ms, for a next start. When
            // none comes, intent stays null and the outer loop ends with the last launched
            // activity.
            for (int i = 0; i < 20 && (intent = shadowOf(app).getNextStartedActivity()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        if (activity == null) {
            throw new IllegalStateException("no activity to start");
        }
        return activity;
    }

    private static void show(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Landed on " + activity.getClass().getName());
        printTexts(root);
        // createBitmap rejects zero sizes, so an unmeasured window still gets a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component, because an intent without one makes getComponent return
        // null and fail here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, since its children are not on screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
