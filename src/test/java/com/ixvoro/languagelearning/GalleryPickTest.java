/*
 * Runs the gallery pick flow on HomeActivity: the camera tab, the storage permission, the gallery
 * screen, the folders sheet and the picked image ending in the camera tab's crop view. MediaImages
 * serves the rows a test adds as MediaStore's images, and the gallery loader reads them into
 * GalleryCache. The static caches and rows are cleared before each test because they outlive the
 * activity. screen resolves the fragment on show, either the gallery or the current pager tab, so
 * each step looks up its view after idling.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.support.GalleryCache;
import app.ui.listeners.CameraTranslateFragment;
import app.ui.listeners.GalleryBottomSheetFragment;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.GalleryFragment;
import com.ixvoro.languagelearning.views.fragments.MainFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gallery pick from HomeActivity: camera tab -> storage permission -> gallery screen -> folders
 * sheet -> pick -> the camera tab crops the picked image.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {
    /** MediaStore's images as the loader reads them: the rows a test adds (bucket, path, id). */
    public static class MediaImages extends ContentProvider {
        /**
         * The rows are static and shared by every query; openCameraTab clears them before each
         * test.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection, so each row must list its values in that
            // projection's order. MatrixCursor.addRow rejects a row of another length.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider is read-only: inserts, deletes and updates change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private HomeActivity activity;

    @Before
    public void openCameraTab() {
        // These static collections survive across activities and would otherwise carry images and
        // selections from an earlier test.
        GalleryCache.galleryMap.clear();
        GalleryCache.cachedFiles.clear();
        GalleryCache.recentFiles.clear();
        CameraTranslateFragment.galleryItems.clear();
        MediaImages.rows.clear();
        // Registering under MediaStore.AUTHORITY routes media queries through the content resolver
        // to MediaImages.
        Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
        activity = KoinTestSupport.startHome();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).select();
        KoinTestSupport.idleWithoutCamera();
    }

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    /** The screen shown: the gallery, or on the home shell the tab on screen. */
    private Fragment screen() {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Any screen other than the main shell is itself what is shown, for example the gallery.
        if (!(shown instanceof MainFragment)) {
            return shown;
        }
        // the pager's current item, under the tag its adapter gives each tab
        int tab = ((ViewPager) shown.requireView().findViewById(R.id.viewpager)).getCurrentItem();
        return shown.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
    }

    private File image(String dir, String text) throws Exception {
        File folder = new File(activity.getCacheDir(), dir);
        folder.mkdirs();
        // Each folder sits under the activity's cache directory and holds a rendered image with
        // the given text.
        return CameraTranslateTest.imageWithText(folder, text);
    }

    private void addImage(String bucket, File file) {
        // Ids count up from 1 in insertion order, so the first image added gets id "1".
        MediaImages.rows.add(new String[]{bucket, file.getPath(), String.valueOf(MediaImages.rows.size() + 1)});
    }

    /** Taps the gallery button without the permission, then answers the system's prompt. */
    private void galleryWithPermission(int result) throws Exception {
        // The first tap is made without the permission, so it must request READ_EXTERNAL_STORAGE.
        screen().requireView().findViewById(R.id.galleryImageID).performClick();
        KoinTestSupport.idleWithoutCamera();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant goes into the shadow before the result is delivered, so a permission check
            // made while handling the result sees it.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // the MediaStore loader runs off the main thread and fills the cache on it
        for (int i = 0; i < 200 && GalleryCache.cachedFiles.size() < MediaImages.rows.size(); i++) {
            KoinTestSupport.idleWithoutCamera();
            Thread.sleep(20);
        }
        KoinTestSupport.idleWithoutCamera();
    }

    private static View row(RecyclerView list, int position) {
        // Laying the list out at 1080x1920 binds its holders. findViewHolderForAdapterPosition
        // returns null for an unbound position, which would end the test with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pickFromAFolderOfTheSheetLandsInTheCameraTabsCropView() throws Exception {
        File beach = image("c1", "Hello");
        File menu = image("r1", "Good morning");
        File bill = image("r2", "Thank you");
        addImage("Receipts", menu);
        addImage("Camera", beach);
        // The Receipts images are menu and then bill, and Camera holds beach, with a Camera row
        // added between the two Receipts rows.
        addImage("Receipts", bill);
        // back with no image goes home and leaves the camera's back flag raised for its next view
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).select();
        // Granting the permission loads the cache, but the gallery opens only on the next tap.
        galleryWithPermission(PackageManager.PERMISSION_GRANTED);

        screen().requireView().findViewById(R.id.galleryImageID).performClick();
        KoinTestSupport.idleWithoutCamera();
        GalleryFragment gallery = (GalleryFragment) screen();
        assertEquals("All Photos", text(gallery.requireView(), R.id.toolbar_title));
        assertEquals(3, gallery.adapter.getItemCount());

        // Tapping the title opens the folders sheet under the tag "InValidLink".
        gallery.requireView().findViewById(R.id.titlID).performClick();
        KoinTestSupport.idleWithoutCamera();
        GalleryBottomSheetFragment sheet = (GalleryBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("InValidLink");
        RecyclerView folders = sheet.getDialog().findViewById(R.id.bottomSheetRV);
        assertEquals(3, folders.getAdapter().getItemCount());
        // The list shows All Photos first with the total, then Camera before Receipts even though
        // a Receipts image was added first. Only All Photos is checked.
        String[][] shown = {{"All Photos", "3"}, {"Camera", "1"}, {"Receipts", "2"}};
        for (int i = 0; i < shown.length; i++) {
            View row = row(folders, i);
            assertEquals(shown[i][0], text(row, R.id.folderNameID));
            assertEquals(shown[i][1], text(row, R.id.folderCountID));
            assertEquals(i == 0, ((android.widget.CompoundButton) row.findViewById(R.id.radioButton)).isChecked());
        }

        // Picking Receipts dismisses the sheet, retitles the gallery and filters it to two images.
        // The checked flag moves from index 0 to index 2 in galleryItems.
        row(folders, 2).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertFalse(sheet.isAdded());
        assertEquals("Receipts", text(gallery.requireView(), R.id.toolbar_title));
        assertEquals(2, gallery.adapter.getItemCount());
        assertTrue(CameraTranslateFragment.galleryItems.get(2).getChecked());
        assertFalse(CameraTranslateFragment.galleryItems.get(0).getChecked());

        RecyclerView images = gallery.requireView().findViewById(R.id.rv);
        // The second Receipts image is bill, and tapping it returns to the camera tab with bill's
        // file URI in the crop view and the translate button shown.
        row(images, 1).findViewById(R.id.ivImg).performClick();
        KoinTestSupport.idleWithoutCamera();
        CameraTranslateFragment camera = (CameraTranslateFragment) screen();
        CropImageView crop = camera.requireView().findViewById(R.id.cropedImageID);
        assertEquals(Uri.fromFile(bill), crop.getImageUri());
        assertEquals(View.VISIBLE, camera.requireView().findViewById(R.id.translateBtnID).getVisibility());
    }

    // With the permission given before, the first tap lists the images once MediaStore's query has been read.
    @Test
    public void withThePermissionHeldTheFirstTapListsTheImages() throws Exception {
        addImage("Camera", image("c1", "Hello"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen().requireView().findViewById(R.id.galleryImageID).performClick();
        // Holding the permission already, one tap both loads the cache and opens the gallery, so
        // the test waits on the cache alone.
        for (int i = 0; i < 200 && GalleryCache.cachedFiles.isEmpty(); i++) {
            KoinTestSupport.idleWithoutCamera();
            Thread.sleep(20);
        }
        KoinTestSupport.idleWithoutCamera();
        GalleryFragment gallery = (GalleryFragment) screen();
        assertEquals(View.GONE, gallery.requireView().findViewById(R.id.emptyPlaceHolder).getVisibility());
        assertEquals(1, gallery.adapter.getItemCount());
    }

    @Test
    public void withNoImagesTheGalleryShowsItsPlaceholderAndTheTitleOpensNoSheet() throws Exception {
        // With no rows the cache wait ends at once and the gallery opens empty.
        galleryWithPermission(PackageManager.PERMISSION_GRANTED);
        screen().requireView().findViewById(R.id.galleryImageID).performClick();
        KoinTestSupport.idleWithoutCamera();
        GalleryFragment gallery = (GalleryFragment) screen();
        assertEquals(View.VISIBLE, gallery.requireView().findViewById(R.id.emptyPlaceHolder).getVisibility());

        gallery.requireView().findViewById(R.id.titlID).performClick();
        KoinTestSupport.idleWithoutCamera();
        // With no images the title opens no folders sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("InValidLink"));
    }

    @Test
    public void storageDeniedForGoodOffersTheSettingsDialogAndStaysOnTheCameraTab() throws Exception {
        // A denied result shows the storage permission dialog, and cancelling it dismisses the
        // dialog and leaves the camera tab on screen.
        galleryWithPermission(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission", ((TextView) dialog.findViewById(R.id.permissionTitleID)).getText().toString());
        dialog.findViewById(R.id.cancelTextID).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertFalse(dialog.isShowing());
        assertTrue(screen() instanceof CameraTranslateFragment);
    }
}
