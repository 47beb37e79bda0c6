/*
 * Drives HomeActivity under Robolectric into the phrases tab and checks that a phrase's
 * translation is shown, stored, shown again from the stored row once the server is stopped, and
 * then bookmarked. The app loads lists and translations asynchronously, so every UI step is
 * followed by waitFor, which idles the app and polls a condition. The stored row is read through
 * AppRepository's DAO off the test thread. Koin is stopped after each test so that the next test
 * starts with a fresh container.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.AppRepository;
import app.support.PreferencesManager;

import com.ixvoro.languagelearning.db.models.PhraseModel;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.activities.HomeActivity;

import stub.translation.TranslationServer;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The phrasebook: the category grid of the phrases tab, a category's phrases, a phrase translated through the
 * service and then from the cached row, and bookmarked, reached by the home shell's phrases tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {
    /**
     * As a class rule, its before step runs once ahead of all tests in the class and its after
     * step runs once when they have finished.
     */
    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void opensACategoryTranslatesOnceThenFromTheCacheAndBookmarks() throws Exception {
        HomeActivity activity = SettingsJobTest.startHome();
        // commit() writes synchronously, so the en-to-fr pair is stored before the phrases tab
        // reads it.
        KoinTestSupport.bean(PreferencesManager.class).getPrefs().edit().putString("languageFromCode", "en")
                .putString("languageToCode", "fr").putString("tolanguage", "French").commit();
        NavController nav = LanguagePickerTest.homeNavHost(activity).getNavController();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(3).select();

        assertTrue(waitFor(() -> activity.findViewById(R.id.phrasesRecyclerViewID) != null));
        RecyclerView grid = activity.findViewById(R.id.phrasesRecyclerViewID);
        assertTrue("no categories", waitFor(() -> grid.getAdapter().getItemCount() == 30));
        // findViewHolderForAdapterPosition returns null until that row is bound and laid out, so
        // the click has to wait for it.
        assertTrue(waitFor(() -> grid.findViewHolderForAdapterPosition(3) != null));
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(waitFor(() -> nav.getCurrentDestination().getId() == R.id.phraseTypeFragment2));
        assertTrue(waitFor(() -> activity.findViewById(R.id.titleID) != null));
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.titleID)).getText().toString());

        ExpandableListView list = activity.findViewById(R.id.phrasesDataRecyclerViewID);
        assertTrue(waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0));
        String phrase = ((PhraseModel) list.getExpandableListAdapter().getGroup(0)).getPhrase();
        // The translation server answers with the target code in brackets ahead of the source
        // text, for example "[fr] Hello" for "Hello".
        String expected = "[fr] " + phrase;
        list.expandGroup(0);
        assertTrue("no translation shown", waitFor(() -> shown(activity, expected)));
        assertTrue("not saved", waitFor(() -> cached(phrase) != null));

        // The service is gone: the phrase comes back from the cached row
        TranslationServer.stop();
        // Collapsing and then re-expanding the group rebuilds its child view, so the translation
        // is looked up again; idling after each step lets the posted work run.
        list.collapseGroup(0);
        idle();
        list.expandGroup(0);
        idle();
        assertTrue("not from the cache", waitFor(() -> shown(activity, expected)));

        activity.findViewById(R.id.phraseBookmarkImageViewId).performClick();
        assertTrue("not bookmarked", waitFor(() -> cached(phrase).isBookMark()));
        // Starts a new server and stores its URL in translation.service.url, so later readers of
        // that property reach a running server.
        System.setProperty("translation.service.url", TranslationServer.start());
    }

    /**
     * isShown is false if the view or any of its ancestors is not visible, so text left in a
     * hidden child view does not count.
     */
    private static boolean shown(AppCompatActivity activity, String text) {
        TextView view = activity.findViewById(R.id.phraseTranslateTextIDD);
        return view != null && view.isShown() && text.contentEquals(view.getText());
    }

    /**
     * Runs the DAO lookup for the phrase and "fr" on a new single thread and blocks until the row
     * arrives; null means nothing is cached yet. Any failure becomes an AssertionError, so the
     * test fails with its cause.
     */
    private static RecentModel cached(String phrase) {
        try {
            AppRepository repository = KoinTestSupport.bean(AppRepository.class);
            return Executors.newSingleThreadExecutor().submit(() -> repository.appDao.getPhraseTranslation(phrase, "fr")).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        KoinTestSupport.idleWithoutCamera(Duration.ofMillis(50));
    }

    /**
     * Polls up to 400 times, idling 50 ms before each check and sleeping 20 ms after each miss,
     * which is about 8 s of real sleep before it gives up and returns false.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
