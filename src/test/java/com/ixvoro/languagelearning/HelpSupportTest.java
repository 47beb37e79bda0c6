/*
 * Drives the help-and-support screen under Robolectric, reached before every test by tapping the
 * settings screen's feedback row, and keeps that fragment's root view for the tests. The tests
 * check the FAQ tab's expandable list built from the Key and value string arrays, the feedback
 * tab's mail intent with picked images, the four-image attachment cap, and the dialog shown when
 * storage permission is denied for good. Every simulated user action is followed by idle() so
 * posted main-looper work has run before anything is asserted. tearDown stops Koin and resets the
 * static FeatureFlags.skipNextAppOpenAd, which one test leaves true and which would otherwise
 * outlive it.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.support.FeatureFlags;
import app.ui.listeners.FeedbackFragment;

import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

/** Help and support, from the settings' feedback row: the FAQ tab and the feedback mail with images. */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {
    /**
     * The HomeActivity hosting settings and the help fragment; every shadowOf call for intents,
     * results and permissions goes through it.
     */
    private HomeActivity activity;
    /**
     * Root view of the help fragment; the tab layout, the view pager and the FAQ list are all
     * looked up under it.
     */
    private View root;

    @Before
    public void openHelp() {
        SettingFragment settings = SettingsJobTest.openSettings();
        activity = (HomeActivity) settings.requireActivity();
        // The click only starts navigation; idle() lets it finish so that getHelpFragment returns
        // the help fragment rather than settings.
        settings.requireView().findViewById(R.id.feedbackID).performClick();
        idle();
        root = getHelpFragment().requireView();
    }

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
        // The storage-denied test sets this static flag to true; resetting it keeps later tests in
        // the same JVM from starting with it set.
        FeatureFlags.skipNextAppOpenAd = false;
    }

    @Test
    public void faqListsTheArraysPairsAndOpensOneAtATime() {
        // openFeedbackTab depends on this order: tab 0 is FAQ and tab 1 is Feedback.
        TabLayout tabs = root.findViewById(R.id.helpSupportTabLayout);
        assertEquals("FAQ", tabs.getTabAt(0).getText().toString());
        assertEquals("Feedback", tabs.getTabAt(1).getText().toString());
        String[] keys = activity.getResources().getStringArray(R.array.Key);
        String[] values = activity.getResources().getStringArray(R.array.value);
        ExpandableListView faq = root.findViewById(R.id.faqExpandableView);
        // One group per entry of the Key array; the value array supplies the answer at the same
        // index.
        assertEquals(keys.length, faq.getExpandableListAdapter().getGroupCount());
        // With every group collapsed at the start, flat child 1 is group 1's header.
        assertEquals(keys[1], ((TextView) faq.getChildAt(1).findViewById(R.id.faqParentTextView)).getText().toString());

        // Worked trace: clicking flat 0 expands group 0, so flat 1 becomes group 0's answer row
        // and group 1's header moves down to flat 2.
        clickFlat(faq, 0);
        assertTrue(faq.isGroupExpanded(0));
        assertEquals(values[0], ((TextView) faq.getChildAt(1).findViewById(R.id.faqChildTextView)).getText().toString());
        clickFlat(faq, 2); // group 1, below group 0's answer: it opens and group 0 closes
        // Opening group 1 closed group 0, so only one group is open at a time; group 1's header is
        // back at flat 1, which is why the next click uses 1.
        assertFalse(faq.isGroupExpanded(0));
        assertTrue(faq.isGroupExpanded(1));
        clickFlat(faq, 1); // group 1 again closes it
        assertFalse(faq.isGroupExpanded(1));
    }

    @Test
    public void feedbackWithTextAndTwoImagesSendsTheMailAndTheResultClearsTheForm() throws Exception {
        // Granted up front so that tapping attach goes straight to the image picker; the
        // storage-denied test shows the other path.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A made-up compose activity that accepts ACTION_SEND_MULTIPLE for any MIME type,
        // registered with the shadow package manager so the mail intent has something to resolve
        // to.
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter mail = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataType("*/*");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        View feedback = openFeedbackTab();
        ((EditText) feedback.findViewById(R.id.suggestionTextID)).setText("  More languages  ");
        attach(feedback, image(1));
        attach(feedback, image(2));
        RecyclerView files = feedback.findViewById(R.id.attachFileRecyclerID);
        // Each successful pick adds one row to the attachment list.
        assertEquals(2, files.getAdapter().getItemCount());

        feedback.findViewById(R.id.submitBtn).performClick();
        // Submit starts a chooser for a result, and peek leaves it queued; the real send intent is
        // wrapped inside the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        // The selector with mailto: data narrows resolution to mail handlers, while the outer
        // intent carries the subject, text and attachments.
        assertEquals("mailto:", sent.getSelector().getDataString());
        assertEquals(activity.getString(R.string.app_name) + "-Feedback", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Suggestions: More languages", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Attachments arrive in the order they were picked, and Uri equality compares them by
        // value.
        assertEquals(java.util.Arrays.asList(image(1), image(2)), sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // A RESULT_OK for the chooser request makes the fragment clear both the text field and the
        // attachment list.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        idle();
        assertEquals("", ((EditText) feedback.findViewById(R.id.suggestionTextID)).getText().toString());
        assertEquals(0, files.getAdapter().getItemCount());
    }

    @Test
    public void atMostFourImagesAndRemovingOneEvenTappedTwiceShowsTheAttachButtonAgain() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View feedback = openFeedbackTab();
        View attachButton = feedback.findViewById(R.id.attachFileID);
        for (int i = 1; i <= 4; i++) {
            attach(feedback, image(i));
        }
        // After the fourth pick the attach button is hidden.
        assertEquals(View.GONE, attachButton.getVisibility());
        // performClick still runs the listener on a GONE view, so the refusal path is exercised:
        // it shows a toast and starts no picker.
        attachButton.performClick();
        assertEquals("attach file max limit 4", ShadowToast.getTextOfLatestToast());
        // attach() consumed every pick request, so null here means this click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        RecyclerView files = feedback.findViewById(R.id.attachFileRecyclerID);
        // A second tap on the same remove control before the next layout pass must not remove a
        // second row: the count goes from 4 to 3, not 2.
        View remove = files.getChildAt(0).findViewById(R.id.removeImageViewID);
        remove.performClick();
        remove.performClick(); // a quick second tap, before the list is laid out again
        idle();
        assertEquals(3, files.getAdapter().getItemCount());
        // Dropping below four attachments shows the attach button again.
        assertEquals(View.VISIBLE, attachButton.getVisibility());
    }

    @Test
    public void storageDeniedForGoodShowsTheSettingsDialogWhichOpensTheAppsSettings() {
        // No permission is granted in this test, so tapping attach asks for READ_EXTERNAL_STORAGE.
        View feedback = openFeedbackTab();
        feedback.findViewById(R.id.attachFileID).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Consumed here so that the null check after the denial sees only what was started
        // afterwards.
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission prompt
        // The denial is delivered directly with the request code taken from the recorded request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // After the denial no picker is started; a dialog titled "Storage Permission" is shown
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Storage Permission", ((TextView) dialog.findViewById(R.id.permissionTitleID)).getText().toString());

        // The dialog's settings text closes the dialog and opens the app-details settings page for
        // this package.
        dialog.findViewById(R.id.settingTextID).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // The same tap sets the static flag, which tearDown resets.
        assertTrue(FeatureFlags.skipNextAppOpenAd);
    }

    /**
     * Selects tab 1, checks that the pager followed, then searches the help fragment's child
     * fragments for the FeedbackFragment page and returns its view; fails if no such page was
     * created.
     */
    private View openFeedbackTab() {
        ((TabLayout) root.findViewById(R.id.helpSupportTabLayout)).getTabAt(1).select();
        idle();
        ViewPager pager = root.findViewById(R.id.helpSupportViewpager);
        assertEquals(1, pager.getCurrentItem());
        for (Fragment page : getHelpFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof FeedbackFragment) {
                return page.requireView();
            }
        }
        throw new AssertionError("no feedback page");
    }

    private Fragment getHelpFragment() {
        // Whatever fragment SettingsJobTest reports as shown, so it is only correct once
        // navigation has settled after idle().
        return SettingsJobTest.shown(activity);
    }

    /** The user taps the attach button and picks one image in the gallery. */
    private void attach(View feedback, Uri image) {
        feedback.findViewById(R.id.attachFileID).performClick();
        // getNext removes the pick request from the queue, so every attach call sees only its own
        // request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery result carries the chosen image as the data of the returned intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    /**
     * A picked picture. Not a content: or file: URI: decoding those runs through FileDescriptor, which this JVM
     * keeps closed to Robolectric without an --add-opens in the pom; the rows bind such a URI to no image.
     */
    private static Uri image(int n) {
        // Equal numbers give equal Uris, so image(1) and image(2) can be compared with the
        // EXTRA_STREAM list.
        return Uri.parse("picture:" + n);
    }

    private void clickFlat(ExpandableListView list, int flatPosition) {
        // getChildAt counts visible children, so it matches the flat position only while the list
        // is scrolled to the top, which holds for these short checks.
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, list.getItemIdAtPosition(flatPosition));
        idle();
    }

    private static void idle() {
        // Every wait in the class goes through this single helper, so all tests idle the same way.
        KoinTestSupport.idleWithoutCamera();
    }
}
