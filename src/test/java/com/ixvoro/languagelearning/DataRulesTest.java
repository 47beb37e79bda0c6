/*
 * Checks the DAO rules the rest of the app relies on, using the repository's DAO from the Koin
 * graph and the Kotlin helper functions callers use. Suspend DAO calls run to completion through
 * await, which wraps runBlocking. Blocking queries run on a single-thread executor through
 * offMain. LiveData queries are read once through read. Recents are seeded newest-last, so the
 * list queries return them newest first.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixvoro.languagelearning.db.models.RecentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.locale.LocaleModel;
import app.db.dao.ConversationDao;
import app.repository.AppRepository;
import app.viewmodels.ConversationDaoCallsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The DAO rules the jobs rest on, through the names the callers use, on the database the Application wires:
 * soft delete and undo through undo_redo, bookmark flags, locale seeding and status.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    /**
     * A single background thread runs the blocking queries; tearDown shuts it down.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppRepository repository;
    private ConversationDao dao;

    @Before
    public void setUp() {
        repository = KoinTestSupport.bean(AppRepository.class);
        dao = repository.appDao;
    }

    @After
    public void tearDown() {
        io.shutdownNow();
        KoinTestSupport.stopKoin();
    }

    /** A Kotlin suspend call, run to its end. */
    interface Suspending {
        /**
         * Matches the compiled form of a Kotlin suspend function: the continuation is passed last
         * and the result, or the suspension marker, comes back as an Object.
         */
        Object call(Continuation<? super kotlin.Unit> continuation);
    }

    private static void await(Suspending call) throws InterruptedException {
        // runBlocking with an empty context blocks the test thread until the suspend call
        // completes, handing the coroutine's own continuation to the call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /** Blocking queries may not run on the main thread. */
    private <T> T offMain(Callable<T> query) throws Exception {
        // get() waits for the query and rethrows its failure wrapped in an ExecutionException.
        return io.submit(query).get();
    }

    private static <T> T read(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        CountDownLatch arrived = new CountDownLatch(1);
        // The observer keeps only the latest value and opens the latch on the first one.
        Observer<T> observer = it -> {
            value.set(it);
            arrived.countDown();
        };
        data.observeForever(observer);
        // The test fails if no value arrives within KoinTestSupport.await's limit of 10. The
        // observer is removed afterwards so it cannot outlive the read.
        assertTrue("no value from the query", KoinTestSupport.await(arrived, 10));
        data.removeObserver(observer);
        return value.get();
    }

    private static List<String> texts(List<RecentModel> recents) {
        List<String> texts = new ArrayList<>();
        for (RecentModel recent : recents) {
            texts.add(recent.getTranslatorText());
        }
        return texts;
    }

    private static RecentModel recent(String text) {
        // Only the two texts vary; the language codes are always en and fr and the bookmark flag
        // starts false.
        return new RecentModel(text, "[fr] " + text, 0L, false, "en", "fr", "English", "French", 0, 1000L);
    }

    /** Inserts "one" then "two"; the lists come newest first. */
    private List<RecentModel> seedRecents() throws InterruptedException {
        await(c -> dao.insertRecent(recent("one"), c));
        await(c -> dao.insertRecent(recent("two"), c));
        // Reading after both inserts returns ["two", "one"], newest first.
        return read(dao.getAllRecents());
    }

    private List<String> selectedLocales() throws Exception {
        List<String> codes = new ArrayList<>();
        for (LocaleModel locale : offMain(dao::getLocales)) {
            if (locale.selectedLanguage) {
                codes.add(locale.local);
            }
        }
        return codes;
    }

    @Test
    public void softDeleteHidesARecentUntilUndoneAndDeleteRemovesIt() throws Exception {
        List<RecentModel> recents = seedRecents();
        assertEquals(List.of("two", "one"), texts(recents));
        RecentModel two = recents.get(0);

        // Status 1 hides a recent from getAllRecents, but getLastFiveRecentData still returns it.
        await(c -> ConversationDaoCallsKt.updateRecentStatus(dao, 1, two.getRecentID(), c));
        assertEquals(List.of("one"), texts(read(dao.getAllRecents())));
        assertEquals(List.of("two", "one"), texts(read(dao.getLastFiveRecentData())));

        // Setting status back to 0 undoes the hide.
        await(c -> ConversationDaoCallsKt.updateRecentStatus(dao, 0, two.getRecentID(), c));
        assertEquals(List.of("two", "one"), texts(read(dao.getAllRecents())));

        // deleteRecent reports one removed row, and the row is gone by id afterwards.
        assertEquals(1, offMain(() -> dao.deleteRecent(two)).intValue());
        assertNull(offMain(() -> dao.getRecentById(two.getRecentID())));
        assertEquals(List.of("one"), texts(read(dao.getAllRecents())));
    }

    @Test
    public void bookmarkFlagsSetByIdAndClearedByTranslatedText() throws Exception {
        RecentModel one = seedRecents().get(1);

        // The bookmark is set by recent id, with 42 stored as the favourite value.
        await(c -> ConversationDaoCallsKt.updateBookmark(dao, one.getRecentID(), 42L, true, c));
        List<RecentModel> bookmarked = read(dao.getBookmarkData(true));
        assertEquals(List.of("one"), texts(bookmarked));
        assertEquals(42L, bookmarked.get(0).getFavourite());
        assertEquals(List.of("two"), texts(read(dao.getBookmarkData(false))));
        // getPhraseTranslation finds the row by source text and target code and sees the flag.
        assertTrue(offMain(() -> dao.getPhraseTranslation("one", "fr")).isBookMark());

        // The flag is cleared by matching the translated text "[fr] one".
        await(c -> ConversationDaoCallsKt.updatePhraseBookmark(dao, 7L, false, "[fr] one", c));
        assertEquals(List.of(), texts(read(dao.getBookmarkData(true))));
    }

    @Test
    public void initialDataSeedsLocalesWithEnglishSelectedAndStatusChanges() throws Exception {
        await(repository::loadInitialData);
        // A second load adds no rows, so the count stays at 25.
        await(repository::loadInitialData);
        assertEquals(25, offMain(dao::getLocales).size());
        assertEquals(List.of("en"), selectedLocales());

        // changeLocale clears the selected flag on every locale.
        await(c -> ConversationDaoCallsKt.changeLocale(dao, c));
        assertEquals(List.of(), selectedLocales());

        // updateLocaleStatus finds the locale by its display name and selects it.
        await(c -> ConversationDaoCallsKt.updateLocaleStatus(dao, "French (Français)", true, c));
        assertEquals(List.of("fr"), selectedLocales());
    }
}
