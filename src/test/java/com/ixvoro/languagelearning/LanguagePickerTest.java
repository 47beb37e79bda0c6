/*
 * Robolectric tests of the language picker. openPicker seeds English as source, Spanish as target
 * and a third language in preferences, starts home and taps a home card label. It then waits for
 * the full list. The tests search, pick rows or tap the swap and third-language controls, then
 * check the stored codes and names and the nav destination. Filtering, Room and IO results reach
 * the main looper, so every step waits or idles through helpers that swallow the camera tab's
 * failure.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.PreferencesManager;

import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.LanguageFragment;

import java.util.function.BooleanSupplier;

/** The language picker, reached from the home card's language labels on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    /**
     * Runs after every test so the next test's Application starts Koin and preferences afresh.
     */
    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    static void idle() {
        KoinTestSupport.idleWithoutCamera();
    }

    /** Runs the main looper until the condition holds (Room, filters and IO work post back to it). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Wall-clock limit of 10 s. The condition is checked first, so one that already holds
        // returns at once. Each round sleeps 10 ms for background threads, then idles the looper,
        // and the assertion fails naming what was awaited.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Idles after the click, so navigation and listeners posted to the looper have run before the
     * caller asserts.
     */
    static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Set by openPicker; pref reads through it, so a test must open the picker first.
     */
    private PreferencesManager prefs;

    private LanguageFragment openPicker(String side) throws InterruptedException {
        return openPicker(side, "French (français)", "fr");
    }

    private LanguageFragment openPicker(String side, String thirdName, String thirdCode) throws InterruptedException {
        // The preferences are written before home starts, so the home card and the picker read
        // these languages.
        prefs = KoinTestSupport.bean(PreferencesManager.class);
        prefs.setStringSafely("fromlanguage", "English (En)");
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("tolanguage", "Spanish (Español)");
        prefs.setStringSafely("languageToCode", "es");
        prefs.setStringSafely("thirdnamelang", thirdName);
        prefs.setStringSafely("thirdlangc", thirdCode);
        HomeActivity home = KoinTestSupport.startHome();
        // the home card's language label of that side
        home.findViewById("to".equals(side) ? R.id.toLanguageLayoutID : R.id.fromLanguageLayoutID).performClick();
        KoinTestSupport.idleWithoutCamera();
        LanguageFragment picker = (LanguageFragment) homeNavHost(home).getChildFragmentManager().getPrimaryNavigationFragment();
        // More than 90 entries is taken as the sign that the list has finished loading.
        waitUntil("language list", () -> picker.languageAdapter.getItemCount() > 90);
        return picker;
    }


    static NavHostFragment homeNavHost(HomeActivity home) {
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The query is set without submitting. The wait is for the exact count, so 0 waits for an
     * empty result.
     */
    private void search(LanguageFragment picker, String text, int expected) throws InterruptedException {
        ((SearchView) picker.requireView().findViewById(R.id.languageSearchViewID)).setQuery(text, false);
        waitUntil("filtered to " + expected, () -> picker.languageAdapter.getItemCount() == expected);
    }

    /** The list as a frame lays it out. */
    private RecyclerView rows(LanguageFragment picker) {
        // The list is measured and laid out at 1080x1920 so rows are bound. Without this,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = picker.requireView().findViewById(R.id.allLangRecyclerViewID);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void pickRow(LanguageFragment picker, int position) {
        // Only positions bound by the layout in rows can be picked; tests pick row 0 of a filtered
        // list.
        rows(picker).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String pref(String key) {
        // Reads the stored string directly, with "" for an absent key.
        return prefs.prefs.getString(key, "");
    }

    @Test
    public void searchingAndPickingATargetChangesTheHomeLanguages() throws Exception {
        LanguageFragment picker = openPicker("to");
        NavController nav = NavHostFragment.findNavController(picker);
        android.app.Activity home = picker.requireActivity();

        search(picker, "germ", 1);
        pickRow(picker, 0);

        // The replaced target, es, moves into the third slot, while the source stays en.
        assertEquals("de", pref("languageToCode"));
        assertEquals("German (Deutsch)", pref("tolanguage"));
        assertEquals("en", pref("languageFromCode"));
        assertEquals("es", pref("thirdlangc"));
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
        // The home label is checked after one simulated second, once the shell has had time to
        // refresh.
        KoinTestSupport.idleWithoutCamera(java.time.Duration.ofSeconds(1));
        assertEquals("German (Deutsch)", ((android.widget.TextView) home.findViewById(R.id.toLangID)).getText().toString());
    }

    @Test
    public void swapThirdLanguageAndSearchRules() throws Exception {
        LanguageFragment picker = openPicker("to");
        NavController nav = NavHostFragment.findNavController(picker);
        View view = picker.requireView();

        // Auto-Detect is refused as the target; the same language as a side is refused too.
        search(picker, "auto", 1);
        pickRow(picker, 0);
        search(picker, "spanish", 1);
        pickRow(picker, 0);
        assertEquals("es", pref("languageToCode"));
        assertEquals(R.id.languageFragment, nav.getCurrentDestination().getId());

        // A search that finds nothing shows the empty state instead of the list's title.
        search(picker, "qqqq", 0);
        assertTrue(view.findViewById(R.id.histEmptyIconID).isShown());
        assertTrue(view.findViewById(R.id.histDescID).isShown());
        assertEquals(View.GONE, view.findViewById(R.id.allTextID).getVisibility());
        // A name without a part in brackets shows whole, with no hint.
        search(picker, "cebuano", 1);
        View cebuano = rows(picker).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cebuano", ((TextView) cebuano.findViewById(R.id.itemLangNameID)).getText().toString());
        assertEquals(View.GONE, cebuano.findViewById(R.id.langHintTextID).getVisibility());
        // An empty query restores the whole list, whose size is read from the adapter's own list.
        search(picker, "", picker.languageAdapter.languageList.size());
        assertEquals(View.GONE, view.findViewById(R.id.histEmptyIconID).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.allTextID).getVisibility());

        // The swap exchanges source and target: en/es becomes es/en.
        click(picker, R.id.languageExchangeID);
        assertEquals("es", pref("languageFromCode"));
        assertEquals("en", pref("languageToCode"));

        // The third language is offered as a quick pick for the side being edited and trades places with it.
        assertEquals(View.VISIBLE, view.findViewById(R.id.thirdUsedLangNameID).getVisibility());
        // The edited side is the target, now en. Picking the third language, fr, sets the target
        // to fr, puts en in the third slot and returns to the shell.
        click(picker, R.id.thirdUsedLangNameID);
        assertEquals("fr", pref("languageToCode"));
        assertEquals("en", pref("thirdlangc"));
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void autoDetectAsTheThirdLanguageIsOfferedForTheSourceOnly() throws Exception {
        LanguageFragment picker = openPicker("from", "Auto-Detect", "dt");
        View third = picker.requireView().findViewById(R.id.thirdUsedLangNameID);
        assertEquals(View.VISIBLE, third.getVisibility());
        // The same picker switches to the target side and hides the Auto-Detect option; switching
        // back to the source shows it again.
        click(picker, R.id.toLanguageLayoutID);
        assertEquals(View.GONE, third.getVisibility());
        click(picker, R.id.fromLanguageLayoutID);
        assertEquals(View.VISIBLE, third.getVisibility());
    }
}
