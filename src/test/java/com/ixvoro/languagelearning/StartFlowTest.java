/*
 * Drives SplashActivity, TutorialActivity and PremiumActivity under Robolectric and reads which
 * activity each one starts next. The preference keys isTutorialView, time and subscriber_user
 * decide the route. routeFrom builds the splash screen and polls it, advancing the main looper,
 * because the splash routes after a delay. Setting time to now leads home, while setting it 25
 * hours back leads to the premium offer again.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;
import com.ixvoro.languagelearning.views.activities.SplashActivity;
import com.ixvoro.languagelearning.views.activities.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.support.PreferencesManager;

/** The splash routes a first run to the tutorial, a later unpaid run to the premium offer once a day. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void firstRunLandsOnTheTutorialAndSkipOffersPremium() throws InterruptedException {
        assertEquals(TutorialActivity.class.getName(), routeFrom(new Intent(app(), SplashActivity.class)));
        // A first run also sets isTutorialView, so the next start skips the tutorial.
        assertTrue(prefs().sharedPreferences.getBoolean("isTutorialView", false));

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.skipBtnID).performClick();
        Intent next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // The "navigation" extra records where premium was opened from; premiumClose… relies on it
        // to choose between going home and only closing.
        assertEquals("splashScreen", next.getStringExtra("navigation"));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void tutorialNextOnTheLastPageLeadsHomeWhenPremiumWasOfferedToday() {
        prefs().putLong("time", System.currentTimeMillis());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Before each tap no activity has started yet, so the first two taps only turn the page.
        // The third tap, on the last page, starts HomeActivity.
        for (int page = 0; page < 3; page++) {
            assertEquals(null, shadowOf(tutorial).getNextStartedActivity());
            tutorial.findViewById(R.id.nextBtnID).performClick();
            // Idling runs the page change posted by the tap before the next tap checks for a
            // started activity.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(HomeActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunUnpaidGetsThePremiumOfferOnceADayThenGoesHome() throws InterruptedException {
        prefs().putBoolean("isTutorialView", true);
        assertEquals(PremiumActivity.class.getName(), routeFrom(new Intent(app(), SplashActivity.class)));
        // An immediate second start goes home, because the first start has just offered premium.
        assertEquals(HomeActivity.class.getName(), routeFrom(new Intent(app(), SplashActivity.class)));
        // 25 × 60 × 60 × 1000 = 90 000 000 ms, which is 25 hours back and more than a day, so
        // premium is offered again.
        prefs().putLong("time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertEquals(PremiumActivity.class.getName(), routeFrom(new Intent(app(), SplashActivity.class)));
    }

    @Test
    public void theFallbackRouteRunsOnTheMainLooperAndLeavingTheSplashCancelsItsRoute() throws InterruptedException {
        prefs().putBoolean("isTutorialView", true);
        prefs().putLong("time", System.currentTimeMillis());
        // the user looks away before the ad answers and comes back: the 8 s fallback routes, on the main looper
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class)
                .create().start().postCreate(null).resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        splash.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());

        // offline, the splash routes after 3 s; the user leaves before that and no screen opens
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // Sleeping 3.5 s of real time covers a timer on the real clock, and the 9 s idle covers
        // runnables posted to the looper; neither may start an activity once the splash is
        // destroyed.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void premiumCloseLeadsHomeFromTheStartAndOnlyClosesFromHome() {
        PremiumActivity premium = premium("splashScreen");
        premium.findViewById(R.id.close).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
        // Closing the premium screen must not mark the user as a subscriber.
        assertFalse(prefs().sharedPreferences.getBoolean("subscriber_user", false));

        premium = premium("homeScreen");
        premium.findViewById(R.id.close).performClick();
        assertEquals(null, shadowOf(premium).getNextStartedActivity());
        assertTrue(premium.isFinishing());
    }

    private static PremiumActivity premium(String from) {
        Intent intent = new Intent(app(), PremiumActivity.class).putExtra("navigation", from);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // The close button appears only after a delay, so the looper is advanced 3 s and the
        // visibility check fails the calling test if the button is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.close).getVisibility());
        return premium;
    }

    /** Starts the activity as the launcher does and returns the class of the next one it opens (the ad never loads). */
    private static String routeFrom(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = null;
        // Up to 200 rounds, each advancing the looper by 100 ms and sleeping 50 ms of real time,
        // which is 20 s of looper time and 10 s of real time. The loop condition also stores the
        // intent it finds.
        for (int i = 0; i < 200 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static PreferencesManager prefs() {
        // The PreferencesManager comes from the Koin container, the same instance the app reads.
        return KoinTestSupport.bean(PreferencesManager.class);
    }
}
