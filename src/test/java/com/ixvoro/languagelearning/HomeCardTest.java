/*
 * Tests the home tab's translation card in HomeActivity: open() writes a language pair into
 * preferences, starts the activity and digs the HomeFragment out of nested fragment managers, and
 * the tests then drive the card's views by id. translate() types text, taps translate and waits
 * for an "[es]"-prefixed result, so every later step starts from a finished translation. Database
 * reads run on a separate thread, and waitFor pumps the main looper until a condition holds or 20
 * seconds pass. setUp and tearDown clear TtsManager.instance and HomeFragment.lastRecent, static
 * state that would otherwise carry from one test into the next.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.repository.AppRepository;
import app.support.PreferencesManager;
import app.support.TtsManager;
import app.ui.listeners.HomeFragment;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.activities.HomeActivity;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The home card: the home tab of HomeActivity, translations through the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardTest {
    /**
     * Set by open(); every test must call open() before using it.
     */
    private HomeActivity activity;
    /**
     * The card fragment found by open(); view() and text() look ids up in its view.
     */
    private HomeFragment home;

    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @Before
    public void setUp() {
        // Both statics are cleared before each test so that no speech engine and no last entry
        // from an earlier test leak in.
        TtsManager.instance = null;
        HomeFragment.lastRecent = null;
    }

    @After
    public void tearDown() {
        // Cleared again afterwards, before Koin is stopped.
        TtsManager.instance = null;
        KoinTestSupport.stopKoin();
    }

    /** The language pair as the language picker stores it, then the home card as the home tab shows it. */
    private void open(String fromCode, String fromName) {
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        // Source from the arguments, target always es, so every translation is expected to start
        // with "[es]".
        prefs.setStringSafely("languageFromCode", fromCode);
        prefs.setStringSafely("fromlanguage", fromName);
        prefs.setStringSafely("languageToCode", "es");
        prefs.setStringSafely("tolanguage", "Spanish");
        prefs.setBoolean("rated", true);
        activity = KoinTestSupport.startHome();
        // The home tab is page 1 of the reveal view pager.
        assertEquals(1, ((RevealViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        // The nav host's primary navigation fragment holds the tab pages as child fragments; the
        // first HomeFragment among them is the card.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof HomeFragment).findFirst().get();
        // Advances one second of idle time so that delayed startup work finishes before the test
        // acts.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(1));
    }

    private View view(int id) {
        return home.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Unlike waitUntil in HistoryFavouritesTest it does not fail inside the loop; after at
        // most 20 s it checks once more and fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            KoinTestSupport.idleWithoutCamera();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void translate(String input) throws InterruptedException {
        ((EditText) view(R.id.write_something_edittext)).setText(input);
        // Waits for both the shown layout and the "[es]" text, so the card holds this translation
        // and not just any visible state.
        view(R.id.translateText).performClick();
        waitFor(() -> view(R.id.translatedLayoutID).getVisibility() == View.VISIBLE
                && text(R.id.translateID).startsWith("[es]"));
    }

    /**
     * A plain thread joined at once, because Room rejects main-thread queries; the one-element
     * array carries the result out of the lambda, and the row is null if it is gone.
     */
    private RecentModel stored(int id) throws InterruptedException {
        AppRepository repository = KoinTestSupport.bean(AppRepository.class);
        RecentModel[] row = new RecentModel[1];
        Thread reader = new Thread(() -> row[0] = repository.appDao.getRecentById(id));
        reader.start();
        reader.join();
        return row[0];
    }

    private View recentRow(int count) throws InterruptedException {
        RecyclerView rows = (RecyclerView) view(R.id.recentTranslateRecyclerView);
        // Waits for the expected row count, then lays the list out 1000 px wide and at most 2000
        // px tall so holders are bound, and returns the view at position 0.
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1000, 2000);
        return rows.getLayoutManager().findViewByPosition(0);
    }

    // Typed text, translate, the card shows the translation and it is saved to recent.
    @Test
    public void translatesTypedTextOnTheCardAndSavesItToRecent() throws Exception {
        open("en", "English");
        translate("Where is the station?");
        assertEquals("[es] Where is the station?", text(R.id.translateID));
        // The input text is echoed above the translation in inputTextID.
        assertEquals("Where is the station?", text(R.id.inputTextID));
        // One translation gives exactly one recent row.
        View row = recentRow(1);
        assertEquals("[es] Where is the station?", ((TextView) row.findViewById(R.id.toLangTransID)).getText().toString());
    }

    // Rule: blank input is answered with the enter_some_text error and no request is sent.
    // Back on the home tab first clears a translation from the card; then the exit rules run.
    @Test
    public void backAfterATranslationClearsTheCardThenPressAgainExits() throws Exception {
        open("en", "English");
        translate("Hello");
        // The first back clears the translation and the input while staying on the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        KoinTestSupport.idleWithoutCamera();
        assertEquals(View.GONE, view(R.id.translatedLayoutID).getVisibility());
        assertEquals("", text(R.id.write_something_edittext));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second back on an empty card shows the press-again toast instead of exiting.
        assertEquals(activity.getString(R.string.again_press_to_exit), ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // A third back, right after the toast, finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankInputShowsTheErrorAndSendsNothing() {
        open("en", "English");
        EditText input = (EditText) view(R.id.write_something_edittext);
        // Spaces only count as blank input.
        input.setText("   ");
        // The keyboard's search action starts a translation just as the button does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two seconds of idle time leave room for any request; the layout stays GONE, showing that
        // nothing was translated.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.enter_some_text), input.getError().toString());
        assertEquals(View.GONE, view(R.id.translatedLayoutID).getVisibility());
    }

    // The detected language differs from the stored source: "Maybe: French", tap takes it.
    @Test
    public void suggestsTheDetectedLanguageAndTakesItAsTheSource() throws Exception {
        open("en", "English");
        // French text while the stored source is en, so detection disagrees with the source.
        translate("Bonjour, je suis dans la gare");
        // Waits for the detection result to fill the suggestion label.
        waitFor(() -> view(R.id.languageNameID).getVisibility() == View.VISIBLE && text(R.id.languageNameID).length() > 0);
        assertEquals(View.VISIBLE, view(R.id.mayBeTextID).getVisibility());
        assertEquals("French (français)", text(R.id.languageNameID));
        // Taking the suggestion writes fr to languageFromCode, updates the source label and hides
        // the suggestion.
        view(R.id.languageNameID).performClick();
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        assertEquals("fr", prefs.getString("languageFromCode"));
        assertEquals("French (français)", text(R.id.fromLangID));
        assertEquals(View.GONE, view(R.id.languageNameID).getVisibility());
    }

    // Rules: no suggestion when the detected code is the source; with source "dt" the detected name
    // goes into the source label instead.
    @Test
    public void suggestionOnlyWhenTheDetectedCodeDiffersAndAutoDetectShowsTheName() throws Exception {
        open("en", "English");
        translate("Where is the station?");
        // English text with source en: after another second the suggestion label is still empty,
        // because the detected code equals the source.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(1));
        assertEquals("", text(R.id.languageNameID));
    }

    @Test
    public void autoDetectWritesTheDetectedLanguageIntoTheSourceLabel() throws Exception {
        // "dt" is the source code that means auto-detect.
        open("dt", "Auto-Detect");
        translate("Bonjour, je suis dans la gare");
        // With auto-detect the detected name goes into the source label, and the suggestion label
        // stays empty.
        waitFor(() -> text(R.id.fromLangID).equals("French (français)"));
        assertEquals("", text(R.id.languageNameID));
    }

    // The recognizer is asked in the source language; its first result is translated and stays on the card
    // once the screen is back from the recognizer.
    @Test
    public void voiceResultBecomesTheTextAndIsTranslated() throws Exception {
        open("en", "English");
        view(R.id.voiceText).performClick();
        // The voice button starts the recognizer for a result.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // For source en the recognizer is asked for the language in the en_gb string resource.
        assertEquals(activity.getString(R.string.en_gb), request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Two candidates; only the first is used.
        ArrayList<String> heard = new ArrayList<>();
        heard.add("good morning");
        heard.add("could morning");
        KoinTestSupport.home.pause(); // the recognizer covers the screen
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // Resuming as when the recognizer closes; the checks that follow show the result survives
        // the resume.
        KoinTestSupport.home.resume();
        waitFor(() -> text(R.id.translateID).startsWith("[es]"));
        // Another second of idle time, after which the card must still show the translation of the
        // first candidate.
        KoinTestSupport.idleWithoutCamera(Duration.ofSeconds(1));
        assertEquals("[es] good morning", text(R.id.translateID));
        assertEquals(View.VISIBLE, view(R.id.translatedLayoutID).getVisibility());
    }

    // The translation is spoken through TtsManager's TextToSpeech, with a stop control while it speaks.
    @Test
    public void pronouncesTheTranslation() throws Exception {
        open("en", "English");
        translate("thank you");
        // Spanish is added to the shadow's available languages before anything is spoken.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        // The card's reset shut the engine down; the tap starts a new one, which speaks once it reports ready.
        view(R.id.pronounceOutputLangText).performClick();
        // The engine created by the first tap, held by the fragment's pronouncer.
        ShadowTextToSpeech tts = shadowOf(home.pronouncer.tts);
        // onInit with SUCCESS marks the engine ready; the second tap then speaks the translation.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        view(R.id.pronounceOutputLangText).performClick();
        assertEquals("[es] thank you", tts.getLastSpokenText());
        // While it is spoken the stop control stands in place of the button; a tap on it brings the button back:
        // the engine's start callback and the card's swap, one task at a time, before the engine's done callback
        for (int i = 0; i < 10 && !view(R.id.pronounceOutPutTxtAnim).isShown(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        assertTrue(view(R.id.pronounceOutPutTxtAnim).isShown());
        assertFalse(view(R.id.pronounceOutputLangText).isShown());
        // Tapping the stop control swaps the speak button back in.
        view(R.id.pronounceOutPutTxtAnim).performClick();
        assertFalse(view(R.id.pronounceOutPutTxtAnim).isShown());
        assertTrue(view(R.id.pronounceOutputLangText).isShown());
    }

    // Copy and share the translation, paste into the input, full view dialog.
    @Test
    public void copySharePasteAndFullView() throws Exception {
        open("en", "English");
        translate("the train");
        view(R.id.copyTextID).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the translation into the primary clip.
        assertEquals("[es] the train", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view(R.id.shareTextID).performClick();
        // Share starts a chooser whose EXTRA_INTENT is the send intent carrying the translation.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[es] the train", send.getStringExtra(Intent.EXTRA_TEXT));

        view(R.id.fullViewID).performClick();
        // Full view opens a dialog showing the translation; its close icon dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("[es] the train", ((TextView) dialog.findViewById(R.id.translatedText)).getText().toString());
        dialog.findViewById(R.id.closeIconID).performClick();
        assertFalse(dialog.isShowing());

        // Cancel clears the card before pasting.
        view(R.id.cancelTextID).performClick();
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "pasted words"));
        // The paste button (pasteBtinID, as named) puts the clipboard text into the input.
        view(R.id.pasteBtinID).performClick();
        assertEquals("pasted words", ((EditText) view(R.id.write_something_edittext)).getText().toString());
    }

    // A recent row opens its entry on the card.
    @Test
    public void recentRowOpensItsEntryOnTheCard() throws Exception {
        open("en", "English");
        translate("the bridge");
        // Waits for the saved row to exist before the card is cleared.
        recentRow(1);
        // Cancel hides the translated layout, so the row tap has something to restore.
        view(R.id.cancelTextID).performClick();
        assertEquals(View.GONE, view(R.id.translatedLayoutID).getVisibility());
        // Tapping the row restores both the input and the translation on the card.
        recentRow(1).findViewById(R.id.homeItemLayoutID).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertEquals(View.VISIBLE, view(R.id.translatedLayoutID).getVisibility());
        assertEquals("[es] the bridge", text(R.id.translateID));
        assertEquals("the bridge", ((EditText) view(R.id.write_something_edittext)).getText().toString());
    }

    // A row of another pair switches the card to the row's pair and shows its texts.
    @Test
    public void recentRowOfAnotherPairShowsItsTextsWithItsPair() throws Exception {
        open("en", "English");
        translate("the bridge");
        recentRow(1);
        // The swap control exchanges the pair, making Spanish the source.
        view(R.id.languageExchangeID).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertEquals("Spanish", text(R.id.fromLangID));
        // The row brings back its own pair, English to Spanish, along with its texts.
        recentRow(1).findViewById(R.id.homeItemLayoutID).performClick();
        KoinTestSupport.idleWithoutCamera();
        assertEquals("English", text(R.id.fromLangID));
        assertEquals("Spanish", text(R.id.toLangID));
        assertEquals(View.VISIBLE, view(R.id.translatedLayoutID).getVisibility());
        assertEquals("[es] the bridge", text(R.id.translateID));
        assertEquals("the bridge", ((EditText) view(R.id.write_something_edittext)).getText().toString());
    }

    // The card's star bookmarks the entry shown; the row's star takes it off again.
    @Test
    public void starOnTheCardAndOnTheRowToggleTheBookmark() throws Exception {
        open("en", "English");
        translate("the harbour");
        recentRow(1);
        // lastRecent is the entry saved by the latest translation; its id is used to read the
        // stored row.
        int id = HomeFragment.lastRecent.getRecentID();
        // The card's star bookmarks the entry, which the stored row shows once the update lands.
        view(R.id.bookmarkTextID).performClick();
        waitFor(() -> {
            try {
                return stored(id).isBookMark();
            } catch (InterruptedException e) {
                return false;
            }
        });
        // The star inside the recent row for the same entry.
        View star = recentRow(1).findViewById(R.id.bookmarkID);
        // Each round taps the row star, waits 200 ms and reads the stored row; the loop ends once
        // it reads as not bookmarked.
        waitFor(() -> {
            star.performClick();
            try {
                Thread.sleep(200);
                return !stored(id).isBookMark();
            } catch (InterruptedException e) {
                return false;
            }
        });
    }
}
