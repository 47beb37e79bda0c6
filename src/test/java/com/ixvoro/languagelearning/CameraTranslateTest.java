/*
 * Exercises the camera tab inside the full home screen under Robolectric. An image carrying
 * encoded text is fed in as if picked, then cropped, recognised and translated by the local
 * service, and the result must reach the home tab. Other tests cover a failed crop, the language
 * swap, leaving the crop view and the denied-permission dialog. openCameraTab gives each test the
 * same start, imageWithText builds the input, and translateToHome waits on the view model's
 * success flag.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.support.PreferencesManager;
import app.ui.listeners.CameraTranslateFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/** Camera tab: a picked image is cropped, read, translated and handed to home; the permission dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CameraTranslateTest {
    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    /** Home as the start shows it, then the camera tab picked; the host has no camera, so its binding fails. */
    private static CameraTranslateFragment openCameraTab() {
        HomeActivity home = KoinTestSupport.startHome();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).select();
        // a second on, as a user takes: the home card's reset half a second after its resume has run
        long end = android.os.SystemClock.uptimeMillis() + 1000;
        // Advances the looper in 100 ms steps until a second of clock time has passed, so work
        // posted with a delay gets to run.
        while (android.os.SystemClock.uptimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            } catch (IllegalStateException e) {
                // On a host with no camera, the binding fails and surfaces here with this message.
                // Only that failure is swallowed, and any other is rethrown.
                if (!"Back and front camera are unavailable".equals(e.getMessage())) {
                    throw e;
                }
            }
        }
        KoinTestSupport.idleWithoutCamera();
        // Walks from the nav host to its primary fragment and that fragment's children, to the
        // first CameraTranslateFragment. get throws NoSuchElementException when the tab is not
        // there.
        return (CameraTranslateFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof CameraTranslateFragment).findFirst().get();
    }


    /** A PNG carrying text in the recogniser stand-in's pixel code (mark, length, bytes three a pixel). */
    static File imageWithText(File dir, String text) throws Exception {
        // The text is encoded as UTF-8, so a non-ASCII character takes several bytes and is
        // counted that way in the length pixel.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // 40 × 20 gives 800 pixels. After the mark and the length, 798 remain, room for 2394
        // bytes. Longer text pushes p/40 past row 19, and setPixel throws.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.rgb(0x4F, 0x43, 0x52));
        // The byte count is split over red, green and blue, high byte first. The 12 bytes of "Good
        // morning" give rgb(0, 0, 12).
        bitmap.setPixel(1, 0, Color.rgb(bytes.length >> 16 & 0xFF, bytes.length >> 8 & 0xFF, bytes.length & 0xFF));
        for (int i = 0; i < bytes.length; i += 3) {
            int r = bytes[i] & 0xFF;
            // Bytes past the end are padded with 0, so a 13-byte text fills its last pixel with
            // one byte and two zeros.
            int g = i + 1 < bytes.length ? bytes[i + 1] & 0xFF : 0;
            int b = i + 2 < bytes.length ? bytes[i + 2] & 0xFF : 0;
            // Bytes i, i+1 and i+2 go to pixel 2 + i/3, laid out row by row. Byte 120 lands in
            // pixel 42, which is column 2 of row 1.
            int p = 2 + i / 3;
            bitmap.setPixel(p % 40, p / 40, Color.rgb(r, g, b));
        }
        File file = new File(dir, "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedImageIsCroppedReadTranslatedAndHandedToHome() throws Exception {
        CameraTranslateFragment fragment = openCameraTab();
        PreferencesManager prefs = fragment.getTinyDB();
        // The codes are set in the tab's own preferences before the image arrives, so the
        // translation runs from en to fr.
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("languageToCode", "fr");
        File image = imageWithText(fragment.requireContext().getCacheDir(), "Good morning");

        // the gallery screen posts the picked path; the camera tab starts the crop
        fragment.getCameraViewModel().filePath.setValue(image.getPath());
        CropImageView crop = fragment.requireView().findViewById(R.id.cropedImageID);
        assertNotNull("the picked image is not in the crop view", crop.getImageUri());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.translateBtnID).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.cameraOpenID).getVisibility());

        assertTrue("no translation arrived", translateToHome(fragment));
        // The expected answer puts the target code in brackets before the text. errorText carries
        // the recognised source text, and the result view shows the translation.
        assertEquals("[fr] Good morning", fragment.getCameraViewModel().messageText.getValue());
        assertEquals("Good morning", fragment.getCameraViewModel().errorText.getValue());
        assertEquals("[fr] Good morning",
                ((TextView) fragment.requireView().findViewById(R.id.resultTextID)).getText().toString());
        // Item 1 of the view pager is where the result is handed: the home tab.
        assertEquals(1, ((RevealViewPager) fragment.requireActivity().findViewById(R.id.viewpager)).getCurrentItem());
    }

    // Rule: a tap on translate that cannot crop (the picked file is gone) leaves translate open for the next image.
    @Test
    public void aFailedCropLeavesTranslateOpenForTheNextImage() throws Exception {
        CameraTranslateFragment fragment = openCameraTab();
        // A path to a file that was never written, so cropping it cannot succeed.
        fragment.getCameraViewModel().filePath.setValue(new File(fragment.requireContext().getCacheDir(), "gone.png").getPath());
        fragment.requireView().findViewById(R.id.translateBtnID).performClick();
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        KoinTestSupport.idleWithoutCamera();

        // A readable image afterwards must go through the same path as it would on a fresh tab.
        fragment.getCameraViewModel().filePath.setValue(imageWithText(fragment.requireContext().getCacheDir(), "Hello").getPath());
        assertTrue("no translation arrived", translateToHome(fragment));
    }

    @Test
    public void swapShowsTheSwappedPairOnTheTabsLabels() {
        // The preferences come from the graph before the tab opens, so the tab starts with the
        // pair already stored.
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        prefs.setStringSafely("fromlanguage", "English");
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("tolanguage", "French");
        prefs.setStringSafely("languageToCode", "fr");
        CameraTranslateFragment fragment = openCameraTab();
        fragment.requireView().findViewById(R.id.languageExchangeID).performClick();
        KoinTestSupport.idleWithoutCamera();
        // The swap rewrites the stored code as well as the labels.
        assertEquals("fr", prefs.getString("languageFromCode"));
        assertEquals("French", fragment.fromLangText.getText().toString());
        assertEquals("English", fragment.toLangText.getText().toString());
    }

    @Test
    public void backInTheCropViewShowsTheCaptureControlsAgain() throws Exception {
        CameraTranslateFragment fragment = openCameraTab();
        fragment.getCameraViewModel().filePath.setValue(imageWithText(fragment.requireContext().getCacheDir(), "Hello").getPath());
        // Back while an image is in the crop view returns to the capture controls instead of
        // leaving the tab, so item 0 stays.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        KoinTestSupport.idleWithoutCamera();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.cameraOpenID).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.translateBtnID).getVisibility());
        assertEquals(0, ((RevealViewPager) fragment.requireActivity().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void deniedCameraPermissionOffersSettingsAndCancelLeavesTheTab() {
        CameraTranslateFragment fragment = openCameraTab();
        // Delivers a denied CAMERA result under request code 100 directly, with no system prompt.
        fragment.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView description = dialog.findViewById(R.id.settingDescTextID);
        assertEquals(fragment.getString(R.string.camera_desc_setting_dialog), description.getText().toString());

        // closeCamera is the shell's successFlag: the shell takes the true to the home tab and sets it back
        java.util.List<Boolean> closed = new java.util.ArrayList<>();
        // observeForever records every value, including any false set later, so the check below
        // looks for any true rather than the last value.
        fragment.getCameraViewModel().closeCamera.observeForever(closed::add);
        dialog.findViewById(R.id.cancelTextID).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertFalse(dialog.isShowing());
        assertTrue(closed.contains(Boolean.TRUE));
        assertEquals(1, ((RevealViewPager) fragment.requireActivity().findViewById(R.id.viewpager)).getCurrentItem());
    }

    // Taps translate and waits for the camera tab to hand the translation to the home tab.
    private static boolean translateToHome(CameraTranslateFragment fragment) throws InterruptedException {
        CountDownLatch shownOnHome = new CountDownLatch(1);
        fragment.getCameraViewModel().successFlag.observeForever(done -> {
            // Only true counts, so the false delivered on registration, or after a reset, is
            // ignored.
            if (Boolean.TRUE.equals(done)) {
                shownOnHome.countDown();
            }
        });
        fragment.requireView().findViewById(R.id.translateBtnID).performClick();
        // Returns whether the latch opened within the limit of 20 that await applies.
        return KoinTestSupport.await(shownOnHome, 20);
    }
}
