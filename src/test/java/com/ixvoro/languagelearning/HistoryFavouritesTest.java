/*
 * Exercises the history and favourites screens opened from Settings, seeding rows straight into
 * the Room DAO and then reading them back through the fragments' lists. saved() inserts a
 * RecentModel through a blocking coroutine call, openHistory navigates and then polls until the
 * fragment's list reaches the expected size, and waitUntil pumps the main looper between checks
 * because Room results arrive asynchronously. The tests cover date headers, soft delete with undo,
 * hard delete once the snackbar times out, select mode, the star shared by history and favourites,
 * and opening an entry on the home card. The class rule provides the translation service used by
 * the test that translates on the home card.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.db.dao.ConversationDao;
import app.repository.AppRepository;
import app.support.FeatureFlags;
import app.support.PreferencesManager;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.FavoriteFragment;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** History and favourites (both from Settings) and the star on their rows. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFavouritesTest {
    /**
     * A class rule, so the service starts once before the first test and stops after the last one.
     */
    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    /**
     * Milliseconds in 24 hours; for example 2 * DAY is 172,800,000 ms and 8 * DAY is 691,200,000
     * ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * DAO behind the AppRepository bean; rows are inserted through it and read back through it.
     */
    private ConversationDao dao;

    @Before
    public void setUp() {
        // Looked up for every test because tearDown stops Koin after each one.
        dao = KoinTestSupport.<AppRepository>bean(AppRepository.class).appDao;
    }

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    /** Saves a translation as the home card does after translating (newest last). */
    private void saved(String text, long date, long starredAt) throws InterruptedException {
        // A starredAt of 0 saves an unstarred row; any other value both marks the row as
        // bookmarked and records the star time. The translation text is always "[fr] " followed by
        // the input.
        RecentModel recent = new RecentModel(text, "[fr] " + text, starredAt, starredAt != 0, "en", "fr",
                "English (En)", "French (français)", 0, date);
        // insertRecent is a suspend function; runBlocking drives it from Java with the
        // continuation c and returns only after the insert has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertRecent(recent, c));
    }

    private RecentModel stored(RecentModel model) throws Exception {
        // The read runs on another thread because Room rejects queries on the main thread; it
        // returns null once the row is gone, which the hard-delete check relies on.
        return Executors.newSingleThreadExecutor().submit(() -> dao.getRecentById(model.getRecentID())).get();
    }

    /** Settings' history row (home's "view all" shows above five entries only). */
    private RecentFragment openHistory(HomeActivity home, int rows) throws InterruptedException {
        // Opens settings inside the given activity and taps its history row; idle() lets the
        // navigation finish.
        SettingsJobTest.openSettings(home).requireView().findViewById(R.id.historyID).performClick();
        idle();
        RecentFragment history = (RecentFragment) SettingsJobTest.shown(home);
        // Rows load asynchronously, so the list is polled; rows counts entries only, not date
        // headers.
        waitUntil("history rows", () -> history.recentModels.size() == rows);
        return history;
    }

    private RecentFragment openHistory(int rows) throws InterruptedException {
        // Same as above, in a newly started HomeActivity.
        return openHistory(SettingsJobTest.startHome(), rows);
    }

    private static void idle() {
        KoinTestSupport.idleWithoutCamera();
    }

    /** Runs the main looper until the condition holds (Room work posts back to it). */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Ten-second wall-clock budget; each round sleeps 10 ms and then idles the main looper so
        // that posted Room callbacks run, and the assertion fails with the label once the budget
        // is spent.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /** The row views of the list, laid out. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080 by 1920 measure and layout pass makes the RecyclerView bind its view
        // holders; without it findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int positionOf(RecentFragment history, String text) {
        // adapter.items mixes String date headers with RecentModel entries, so the index returned
        // is an adapter position that counts the headers.
        for (int i = 0; i < history.adapter.items.size(); i++) {
            Object item = history.adapter.items.get(i);
            if (item instanceof RecentModel && ((RecentModel) item).getTranslatorText().equals(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static void tapRow(RecentFragment history, String text, int viewId) {
        // Looks up the row by the entry's text, lays the list out and clicks the given view inside
        // that row.
        RecyclerView list = history.requireView().findViewById(R.id.recentRecyclerView);
        row(list, positionOf(history, text)).findViewById(viewId).performClick();
        idle();
    }

    @Test
    public void historyGroupsByDateAndDeleteCanBeUndone() throws Exception {
        long now = System.currentTimeMillis();
        // Date 0 is the epoch and lands under Earlier; two days back gets a weekday-dated header;
        // now gets the Today header. Rows are inserted oldest first.
        saved("earlier", 0L, 0L);
        saved("older", now - 2 * DAY, 0L);
        saved("today", now, 0L);
        RecentFragment history = openHistory(3);

        List<String> headers = new ArrayList<>();
        for (Object item : history.adapter.items) {
            if (item instanceof String) {
                headers.add((String) item);
            }
        }
        // Headers are expected newest first: Today with its date, then the two-days-ago header in
        // the EEE format, then Earlier.
        assertEquals(List.of("Today " + DateFormat.format("- MMM dd, yyyy", now),
                DateFormat.format("EEE - MMM dd, yyyy", now - 2 * DAY).toString(), "Earlier"), headers);

        // Select mode from the delete icon, pick one row, delete: it leaves the list, "Undo" brings it back.
        click(history, R.id.deleteIcon);
        // The delete icon turns on the static selection-mode flag, and deleting turns it off
        // again.
        assertTrue(FeatureFlags.selectionMode);
        tapRow(history, "older", R.id.recentItemLayoutID);
        click(history, R.id.deleteBtnID);
        assertFalse(FeatureFlags.selectionMode);
        // Soft delete: the row leaves the fragment's list at once, while the snackbar still offers
        // Undo.
        waitUntil("soft delete", () -> history.recentModels.size() == 2);
        // The snackbar's action view is found by Material's own id, since it is not part of the
        // app's layout.
        history.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitUntil("undo", () -> history.recentModels.size() == 3);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)); // the snackbar times out
        idle();
        // The restored row survives the snackbar timeout: the count stays at 3.
        assertEquals(3, history.recentModels.size());
    }

    // Rules: Today and Yesterday go by the whole date, so this day a year ago is neither; a favourite from an
    // earlier week goes under Last Month.
    @Test
    public void aDayOfAnotherYearOrWeekIsDatedAsSuchInHistoryAndFavourites() throws Exception {
        // The same calendar day one year back; since then is also passed as starredAt, the entry
        // is a favourite too.
        java.util.Calendar lastYear = java.util.Calendar.getInstance();
        lastYear.add(java.util.Calendar.YEAR, -1);
        long then = lastYear.getTimeInMillis();
        // Eight days back, saved as a favourite as well.
        long weekAgo = System.currentTimeMillis() - 8 * DAY;
        saved("last year", then, then);
        saved("week ago", weekAgo, weekAgo);
        HomeActivity home = SettingsJobTest.startHome();
        RecentFragment history = openHistory(home, 2);
        // A date header sits one position above its first row, so the item just before "last year"
        // is its header, in the dated form rather than Today or Yesterday.
        assertEquals(DateFormat.format("EEE - MMM dd, yyyy", then).toString(), history.adapter.items.get(positionOf(history, "last year") - 1));

        // Back from history returns to settings, whose favourite row is tapped next.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SettingsJobTest.shown(home).requireView().findViewById(R.id.favorite).performClick();
        idle();
        FavoriteFragment favourites = (FavoriteFragment) SettingsJobTest.shown(home);
        // Favourites splits its entries over four lists, so the wait uses their total.
        waitUntil("favourites", () -> favourites.todayList.size() + favourites.yesterdayList.size()
                + favourites.weeklyList.size() + favourites.monthlyList.size() == 2);
        // Both entries, the year-old one and the eight-day-old one, land in monthlyList.
        assertEquals(2, favourites.monthlyList.size());
    }

    @Test
    public void selectAllThenDeleteRemovesEverythingWhenTheSnackbarTimesOut() throws Exception {
        saved("one", 0L, 0L);
        saved("two", 0L, 0L);
        RecentFragment history = openHistory(2);
        // Copied before deleting, because recentModels empties on soft delete while the ids are
        // still needed for the database check.
        List<RecentModel> rows = new ArrayList<>(history.recentModels);

        // Back leaves select mode and stays on the screen.
        click(history, R.id.deleteIcon);
        // Back while in select mode only leaves the mode; the navigation destination stays the
        // recent fragment.
        history.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        assertFalse(FeatureFlags.selectionMode);
        assertEquals(R.id.recentFragment, androidx.navigation.fragment.NavHostFragment.findNavController(history)
                .getCurrentDestination().getId());

        click(history, R.id.deleteIcon);
        click(history, R.id.allSelectionIconCheck);
        // The select-all icon puts both rows into selectedItems.
        assertEquals(2, history.adapter.selectedItems.size());
        click(history, R.id.deleteBtnID);
        waitUntil("soft delete", () -> history.recentModels.isEmpty());
        // The empty-state icon appears as soon as the list is empty, before the hard delete.
        assertEquals(View.VISIBLE, history.requireView().findViewById(R.id.histEmptyIconID).getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)); // the snackbar times out
        idle();
        // After the snackbar times out, the rows are deleted from the database and stored()
        // returns null for both; the checked exception is wrapped because BooleanSupplier cannot
        // throw.
        waitUntil("hard delete", () -> {
            try {
                return stored(rows.get(0)) == null && stored(rows.get(1)) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void starFromHistoryShowsInFavouritesAndOpeningAnEntryLoadsItOnHome() throws Exception {
        // The entry is made by translating on the home card.
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        // Preference keys as the language picker writes them, set so the card translates from en
        // to fr.
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("fromlanguage", "English");
        prefs.setStringSafely("languageToCode", "fr");
        prefs.setStringSafely("tolanguage", "French");
        prefs.setBoolean("rated", true);
        HomeActivity home = SettingsJobTest.startHome();
        ((android.widget.EditText) home.findViewById(R.id.write_something_edittext)).setText("hello");
        // Translating saves the entry to recent, which gives history its single row.
        home.findViewById(R.id.translateText).performClick();
        // The card shows the result as "[fr] hello" once the translation has come back.
        waitUntil("translated", () -> "[fr] hello".contentEquals(((android.widget.TextView) home.findViewById(R.id.translateID)).getText()));
        RecentFragment history = openHistory(home, 1);

        // The star inside the history row.
        tapRow(history, "hello", R.id.bookmarkID);
        // The only entry is at index 0 and turns into a bookmark once the update lands.
        waitUntil("starred", () -> history.recentModels.get(0).isBookMark());

        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SettingsJobTest.shown(home).requireView().findViewById(R.id.favorite).performClick();
        idle();
        FavoriteFragment favourites = (FavoriteFragment) SettingsJobTest.shown(home);
        // Starred today, so the entry lands in todayList.
        waitUntil("favourites", () -> favourites.todayList.size() == 1);
        RecyclerView today = favourites.requireView().findViewById(R.id.todayRecycler);
        assertEquals(View.VISIBLE, today.getVisibility());

        // Unstar from favourites.
        row(today, 0).findViewById(R.id.bookmarkID).performClick();
        // Unstarring from favourites empties todayList.
        waitUntil("unstarred", () -> favourites.todayList.isEmpty());
        // The stored row reads as not bookmarked, so history and favourites change the same
        // database row.
        assertFalse(stored(history.recentModels.get(0)).isBookMark());

        // Open from history: the entry goes to the home card with its language pair.
        prefs.setStringSafely("languageToCode", "es");
        // The target code was switched to es just before, so the final check proves that opening
        // the entry wrote its own pair back.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SettingsJobTest.shown(home).requireView().findViewById(R.id.historyID).performClick();
        idle();
        RecentFragment again = (RecentFragment) SettingsJobTest.shown(home);
        waitUntil("history", () -> again.recentModels.size() == 1);
        // Tapping the row opens the entry and navigates to the main fragment.
        tapRow(again, "hello", R.id.recentItemLayoutID);
        assertTrue(SettingsJobTest.shown(home) instanceof MainFragment);
        // The entry's source text is published through the view model's errorText, under that
        // name.
        assertEquals("hello", again.getRecentViewModel().errorText.getValue());
        // languageToCode is back to fr, the row's pair, overwriting the es set earlier.
        assertEquals("fr", prefs.prefs.getString("languageToCode", ""));
    }
}
