/*
 * Each test starts HomeActivity through startHome, opens the settings screen with the toolbar's
 * navigation button, taps a row, and then checks the dialog, stored preference or started intent
 * that results. click returns the latest dialog's decor view, so a test can keep tapping inside
 * the dialog, and nextStarted takes the next intent the application recorded. startHome,
 * openSettings and shown are static and package-visible because other tests, such as
 * PhrasebookTest, reuse them.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixvoro.languagelearning.views.activities.ClipboardActivity;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.repository.AppRepository;
import app.support.PreferencesManager;

import java.util.Locale;

/** Settings: theme, rating, share, privacy policy, app language, restore purchases. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * The Robolectric application for this test; its shadow records every activity started through
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    static SettingFragment openSettings() {
        return openSettings(startHome());
    }

    /** HomeActivity as the start leaves it, on the home tab. */
    static HomeActivity startHome() {
        HomeActivity home = KoinTestSupport.startHome();
        // The user looks at home for a second before the first tap (home resets its input 500 ms after resume).
        KoinTestSupport.idleWithoutCamera(java.time.Duration.ofSeconds(1));
        return home;
    }

    /** The home toolbar's settings button. */
    static SettingFragment openSettings(HomeActivity home) {
        // The button is found by drawable identity with getNavigationIcon, and every ImageButton
        // that matches is clicked.
        Toolbar toolbar = home.findViewById(R.id.toolbarID);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        KoinTestSupport.idleWithoutCamera();
        // The cast throws ClassCastException if the navigation shows any screen other than
        // settings.
        return (SettingFragment) shown(home);
    }

    /** The screen the app's navigation shows. */
    static Fragment shown(HomeActivity home) {
        // The NavHostFragment makes its current destination the primary navigation fragment of its
        // child manager, so this returns the screen on display.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View settings() {
        return openSettings().requireView();
    }

    private View click(View root, int id) {
        root.findViewById(id).performClick();
        KoinTestSupport.idleWithoutCamera();
        // getLatestDialog returns the last dialog shown anywhere in the test, so it may be one
        // opened by an earlier click; it is null only if no dialog has been shown.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns from the recorded queue and returns null once
        // the queue is empty, so consecutive calls walk through the started activities in order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void chosenThemeIsStoredAppliedAndHomeReopens() {
        View dialog = click(settings(), R.id.darkThemeID);
        dialog.findViewById(R.id.darkThemeRadioBtn).performClick();
        // Pressing OK should store "Dark mode", switch the default night mode and restart
        // HomeActivity.
        dialog.findViewById(R.id.okayBtnID).performClick();

        assertEquals("Dark mode", PreferencesManager.getInstance(app).getThemeMode("isThemeEnable"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A tap on the rating bar laid out 500 px wide: 100 px a star. */
    private static void touch(View bar, float x) {
        // Lays the bar out 500 px wide, so a tap at x = 150 falls in the second star (a rating of
        // 2) and a tap at x = 499 falls in the fifth.
        bar.layout(0, 0, 500, 100);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // A down and an up event at the same point, 50 ms apart, make up one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void lowRatingSendsFeedbackMailAndHighRatingOpensTheStore() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Gives the ActivityManager shadow fixed values: 4L << 30 is 4 GiB in total and 1L << 30
        // is 1 GiB available.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        View root = settings();
        View bar = click(root, R.id.rateUsID).findViewById(R.id.exitRatingBar);
        touch(bar, 150);
        // A rating of 2 sends feedback through a chooser that wraps an ACTION_SENDTO intent whose
        // subject contains "Feedback=2".
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent inner = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, inner.getAction());
        assertTrue(inner.getStringExtra(Intent.EXTRA_SUBJECT).contains("Feedback=2"));

        // The dialog is opened again from the same settings view, so the second rating starts
        // fresh.
        bar = click(root, R.id.rateUsID).findViewById(R.id.exitRatingBar);
        touch(bar, 499);
        Intent store = nextStarted();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(PreferencesManager.getInstance(app).prefs.getBoolean("rated", false));
    }

    @Test
    public void sharesTheAppAndOpensThePrivacyPolicy() {
        View root = settings();
        click(root, R.id.shareID);
        // Sharing also goes through a chooser, so the share intent itself is read from
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://link.example/app"));

        click(root, R.id.privacyPolicyID);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://apps.example/privacy-policy.html", policy.getDataString());
    }

    @Test
    public void chosenAppLanguageIsAppliedAfterRestart() throws Exception {
        AppRepository repository = KoinTestSupport.bean(AppRepository.class);
        // This is runBlocking called from Java: the lambda is the suspend block and passes its
        // continuation to the suspend function addLanguages1. The languages are therefore stored
        // before the dialog opens.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> repository.addLanguages1(completion));
        View dialog = click(settings(), R.id.localizationID);
        RecyclerView list = dialog.findViewById(R.id.localeRecycler);
        // Repeats up to 100 times until the adapter has items and at least 8 rows are children.
        // Each round measures the list and lays it out at 1000 × 4000 px, so that row index 7
        // exists before it is clicked.
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() < 8); i++) {
            Thread.sleep(20);
            KoinTestSupport.idleWithoutCamera();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
        }
        list.getChildAt(7).performClick(); // French
        dialog.findViewById(R.id.okayLanguageBtnID).performClick();
        KoinTestSupport.idleWithoutCamera();

        assertEquals("French (Français)", PreferencesManager.getInstance(app).prefs.getString("selectedLang", ""));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Resets the JVM default locale to English, so a French locale on the restarted activity
        // can only come from the stored choice.
        Locale.setDefault(Locale.ENGLISH);
        ClipboardActivity restarted = Robolectric.buildActivity(ClipboardActivity.class).create().get();
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Billing is unavailable here: the restore query fails, nothing is restored and the user stays unpaid. */
    @Test
    public void restoreFindsNoPurchaseAndTheUserStaysUnpaid() throws Exception {
        click(settings(), R.id.restorePurchases);
        // Fifty rounds of 20 ms sleep plus idling give the billing query about 1 s to fail.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            KoinTestSupport.idleWithoutCamera();
        }
        // assertNotEquals also passes when no toast was shown at all, because the latest toast
        // text is then null.
        assertNotEquals(app.getString(R.string.restored_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferencesManager.getInstance(app).prefs.getBoolean("subscriber_user", false));
    }
}
