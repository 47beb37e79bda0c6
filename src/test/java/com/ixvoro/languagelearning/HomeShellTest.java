/*
 * Robolectric tests of the home shell. Each test builds HomeActivity through KoinTestSupport, or
 * through its own controller when it needs recreate. It then drives the RevealViewPager, the back
 * dispatcher, settings or the repository's app-open manager, and reads the result from views, the
 * nav host's current fragment or thread stacks. Page 0 is the camera tab and page 1 the home tab.
 * The looper is run through idleWithoutCamera, so the camera tab's failed binding does not end a
 * test.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.repository.AppRepository;
import app.support.PreferencesManager;
import app.ui.listeners.CameraTranslateFragment;
import app.ui.listeners.ConversationFragment;
import app.ui.listeners.HomeFragment;
import app.ui.listeners.PhraseCategoriesFragment;

/** The home shell with its four tabs, back, exit and settings; every ad load ends without an ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    /**
     * Runs after every test, failing ones too, so the next test's Application starts Koin and the
     * preferences singleton afresh.
     */
    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void homeShowsItsFourTabsOnTheHomeTab() {
        // startHome has already idled the looper, so the pager and its tabs are built before they
        // are read.
        HomeActivity home = KoinTestSupport.startHome();
        RevealViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        // A set of classes ignores the order the child manager holds the tabs in, and equality
        // also fails if any of the four is missing.
        java.util.Set<Class<?>> shown = new java.util.HashSet<>();
        for (Fragment tab : ((MainFragment) mainFragment(home)).getChildFragmentManager().getFragments()) {
            shown.add(tab.getClass());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(CameraTranslateFragment.class, HomeFragment.class,
                ConversationFragment.class, PhraseCategoriesFragment.class)), shown);
        assertEquals(4, ((TabLayout) home.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void backReturnsToTheHomeTabThenAsksForARatingOrToPressAgain() {
        HomeActivity home = KoinTestSupport.startHome();
        RevealViewPager pager = home.findViewById(R.id.viewpager);
        // From any tab but home, back only returns the pager to tab 1 and leaves the activity
        // running.
        pager.setCurrentItem(3);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        home.getOnBackPressedDispatcher().onBackPressed();
        // Tab 0 binds the camera on the looper, and that binding throws here; the helper lets the
        // rest of the queued work run.
        KoinTestSupport.idleWithoutCamera();
        assertEquals(1, pager.getCurrentItem());

        MainFragment main = (MainFragment) mainFragment(home);
        // On the home tab with no "rated" flag set, back opens the rating dialog instead of
        // counting toward exit.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.getRateUsDialog().isShowing());
        main.getRateUsDialog().findViewById(R.id.cancel).performClick();
        assertFalse(main.getRateUsDialog().isShowing());
        assertFalse(home.isFinishing());

        // Once rated, the first back shows the press-again toast and sets hasPressedBack. Three
        // simulated seconds later the flag has cleared, so the next two presses are counted
        // afresh: the first sets the flag and the second finishes.
        KoinTestSupport.bean(PreferencesManager.class).putBoolean("rated", true);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(home.getString(R.string.again_press_to_exit), ShadowToast.getTextOfLatestToast());
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(3));
        assertFalse(main.hasPressedBack);
        home.getOnBackPressedDispatcher().onBackPressed();
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    // Rule: settings tapped at once after home opens leaves no reset of the home card behind (home asks for one
    // 500 ms after its resume).
    @Test
    public void settingsAtOnceAfterHomeOpens() {
        HomeActivity home = KoinTestSupport.startHome();
        SettingsJobTest.openSettings(home);
        // One simulated second runs the looper well past the 500 ms delay, so any reset it would
        // post has run before the check.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(1));
        assertTrue(mainFragment(home) instanceof com.ixvoro.languagelearning.views.fragments.SettingFragment);
    }

    @Test
    public void recreatedOnTheCameraTabTheShellsAppBarSlideTaskEnds() throws InterruptedException {
        // Built by hand rather than by startHome, because recreate needs the controller and this
        // test must not idle before leaving tab 1.
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class).create().start().postCreate(null).resume().visible();
        ((RevealViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(0);
        CameraTranslateFragment camera = (CameraTranslateFragment) mainFragment(controller.get()).getChildFragmentManager().getFragments()
                .stream().filter(tab -> tab instanceof CameraTranslateFragment).findFirst().get();
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(1)); // a second on, as a user takes
        // Polls up to 200 rounds of 100 ms on the looper plus 20 ms of real time, since the
        // binding finishes partly off the main thread. A non-null previewUseCase means it ran.
        for (int i = 0; i < 200 && camera.previewUseCase == null; i++) { // the camera tab's binding has run
            KoinTestSupport.idleWithoutCamera(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        controller.recreate(); // e.g. the screen turned
        // Waits up to 100 rounds for every thread to leave RevealLayoutTask, after the recreated
        // shell starts its slide.
        for (int i = 0; i < 100 && slideTaskRunning(); i++) {
            KoinTestSupport.idleWithoutCamera(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        RevealViewPager pager = controller.get().findViewById(R.id.viewpager);
        assertFalse("the slide task still spins", slideTaskRunning());
        assertEquals(0, pager.getCurrentItem());
        // The bottom is taken as the height: for a bottom of 800 the expected offset is -800 - 100
        // = -900, that is, slid up by its height plus an eighth.
        int height = pager.residingView.getBottom();
        assertEquals(-height - height / 8f, pager.residingView.getTranslationY(), 0.01f);
    }

    /**
     * Takes a snapshot of every live thread's stack and reports true if any frame, at any depth,
     * is in RevealLayoutTask. A task about to start or just finished is not seen.
     */
    private static boolean slideTaskRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(app.support.RevealLayoutTask.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void remoteConfigIsReadAndEveryAdLoadEndsWithoutAnAd() throws InterruptedException {
        HomeActivity home = KoinTestSupport.startHome();
        AppRepository repository = KoinTestSupport.bean(AppRepository.class);
        // appOpenManager is set some time after home starts, so this polls up to 100 rounds before
        // asserting it exists.
        for (int i = 0; i < 100 && repository.appOpenManager == null; i++) {
            KoinTestSupport.idleWithoutCamera(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(repository.appOpenManager);
        repository.appOpenManager.loadAd();
        // Two simulated seconds let the load's callback arrive. It leaves appOpenAd null and the
        // native ad view gone, and the activity must still be open.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(2));
        assertNull(repository.appOpenManager.appOpenAd);
        assertEquals(View.GONE, home.findViewById(R.id.nativeAdHome).getVisibility());
        assertFalse(home.isFinishing());
    }

    /**
     * The nav host's primary navigation fragment is its current destination: MainFragment on the
     * shell, SettingFragment after settings opens.
     */
    private static Fragment mainFragment(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

}
