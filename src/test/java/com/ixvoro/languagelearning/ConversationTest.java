/*
 * Exercises the conversation tab of the home shell and the conversation history screen reached
 * through the shell's history icon. A test opens the tab through conversationTab, feeds recognizer
 * results through speak, and waits with waitFor while translations and Room updates arrive on the
 * main looper. history saves exchanges through the tab's view model, then taps the history icon
 * and switches the shown field to the history fragment. The view, text and title helpers always
 * search whichever fragment shown holds, so calls must follow the tab or history open that sets
 * it.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.views.activities.HomeActivity;
import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.support.PreferencesManager;
import app.ui.listeners.ConversationFragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Conversation mode on the home shell's conversation tab and conversation history behind the
 * shell's history icon, translation through the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private HomeActivity activity;
    /**
     * shown is the fragment that view() searches; conversationTab and history reassign it.
     */
    private Fragment shown;

    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @Before
    public void setUp() {
        // The preferences come from the Koin graph, so the tab reads the same instance that the
        // test writes.
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("fromlanguage", "English");
        prefs.setStringSafely("languageToCode", "fr");
        prefs.setStringSafely("tolanguage", "French");
        activity = KoinTestSupport.startHome();
    }

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void twoSidedExchangeFromRecognizerResultsToBubblesAndSavedRows() {
        ConversationFragment fragment = conversationTab();
        assertEquals("English", text(R.id.conFromLanguageNameID));
        assertEquals("French", text(R.id.conToLanguageNameID));

        // The source mic must ask for an "en" locale, and the answer "Good morning" is translated
        // into French.
        speak(R.id.fromVoiceIconId, "en", "Good morning");
        RecyclerView bubbles = view(R.id.convesationRecyclerViewID);
        // Translation finishes asynchronously, so the test waits for the bubble to be laid out
        // before speaking again.
        waitFor(() -> bubbles.getChildCount() == 1);
        speak(R.id.toVoiceIconId, "fr", "Merci beaucoup");
        waitFor(() -> bubbles.getChildCount() == 2);

        // A row from the source mic carries view type 1 and a French translation; a row from the
        // target mic carries view type 2 and an English translation.
        ArrayList<ConversationModel> rows = fragment.getConversationAdapter().getConversationList();
        assertEquals("Good morning", rows.get(0).getFromLangText());
        assertEquals("[fr] Good morning", rows.get(0).getToLangText());
        assertEquals(1, rows.get(0).getViewType());
        assertEquals("[en] Merci beaucoup", rows.get(1).getToLangText());
        assertEquals(2, rows.get(1).getViewType());
        assertEquals("[en] Merci beaucoup", ((TextView) bubbles.getChildAt(1).findViewById(R.id.firstFromTextTranslatedID2)).getText().toString());
        // The empty icon is hidden once any row exists.
        assertEquals(View.GONE, view(R.id.conEmptyIconID).getVisibility());
        // the count the main shell shows the history (delete) icon by
        assertEquals(Integer.valueOf(2), fragment.getTranslationViewModel().countValue.getValue());

        // A long press copies the bubble's translated text, not the spoken text, to the clipboard.
        bubbles.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] Good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLongPressedBubblesHighlightGoesNoFurtherThanItsOwnRowWhenTheListScrolls() {
        ConversationFragment fragment = conversationTab();
        for (int i = 1; i <= 12; i++) {
            // Rows are added straight through the view model, so no recognizer or translation
            // runs.
            fragment.getTranslationViewModel().addConversationModel(new ConversationModel("Line " + i, "[en] Line " + i, 2));
        }
        RecyclerView bubbles = view(R.id.convesationRecyclerViewID);
        waitFor(() -> fragment.getConversationAdapter().getItemCount() == 12);
        // Scrolling to the top inside a 300 px frame binds only the first few of the twelve rows,
        // so scrolling down later must recycle views.
        bubbles.scrollToPosition(0);
        frame(bubbles);
        View pressed = bubbles.getChildAt(0);
        String pressedText = bubbleText(pressed);
        pressed.performLongClick();
        // The 300 ms idle lets the long-press highlight be applied before scrolling.
        KoinTestSupport.idleWithoutCamera(java.time.Duration.ofMillis(300));

        int highlight = activity.getColor(R.color.selection_bg_color);
        boolean reused = false;
        // Sixty steps of 40 px scroll about 2400 px, far enough to rebind the pressed view to
        // other rows.
        for (int step = 0; step < 60; step++) {
            bubbles.scrollBy(0, 40);
            frame(bubbles);
            // reused turns true once the pressed view is attached while showing another row's
            // text. Without it the loop could pass without ever checking a recycled view.
            reused |= pressed.getParent() == bubbles && !pressedText.equals(bubbleText(pressed));
            for (int i = 0; i < bubbles.getChildCount(); i++) {
                View row = bubbles.getChildAt(i);
                // A row counts as highlighted only if its background is a ColorDrawable of the
                // selection colour. Every such row must be showing the pressed text.
                boolean highlighted = row.getBackground() instanceof android.graphics.drawable.ColorDrawable
                        && ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor() == highlight;
                assertTrue(bubbleText(row) + " shows as pressed", !highlighted || pressedText.equals(bubbleText(row)));
            }
        }
        assertTrue("the pressed bubble's view came back for another row", reused);
    }

    @Test
    public void aCancelledRecognizerOrNoNetworkAddsNothing() {
        ConversationFragment fragment = conversationTab();
        view(R.id.toVoiceIconId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result with no data must add no row and keep the empty icon.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        KoinTestSupport.idleWithoutCamera();
        assertTrue(fragment.getConversationAdapter().getConversationList().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.conEmptyIconID).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the mic starts no recognizer and shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        view(R.id.fromVoiceIconId).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
    }

    // Rule: with Auto-Detect as the source, the source microphone asks the recognizer for English.
    @Test
    public void autoDetectSourceMicAsksForEnglish() {
        conversationTab();
        // "dt" is written after the tab is shown and is still read on the mic tap. The request
        // language must equal the en_gb string resource.
        KoinTestSupport.bean(PreferencesManager.class).setStringSafely("languageFromCode", "dt");
        view(R.id.fromVoiceIconId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getString(R.string.en_gb), request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void historySelectAllAndDelete() {
        ConvHFragment fragment = history(new ConversationModel("One", "[fr] One", 1), new ConversationModel("Two", "[fr] Two", 1),
                new ConversationModel("Three", "[fr] Three", 2));
        RecyclerView list = view(R.id.convesationHRecyclerViewID);
        waitFor(() -> list.getChildCount() == 3);

        // Select-all puts the count in the toolbar title and shows the delete button.
        view(R.id.allSelectionIcon).performClick();
        assertEquals("3 Selected", title());
        assertEquals(View.VISIBLE, view(R.id.deleteBtnID).getVisibility());

        view(R.id.deleteBtnID).performClick();
        // Deleting empties the list, hides the button and clears the adapter's selection.
        waitFor(() -> list.getChildCount() == 0);
        assertEquals(View.GONE, view(R.id.deleteBtnID).getVisibility());
        assertTrue(fragment.adapter.selectedConversations.isEmpty());
    }

    @Test
    public void historyRowTapTogglesItsSelectionAndBackLeavesSelectionMode() {
        ConvHFragment fragment = history(new ConversationModel("One", "[fr] One", 1), new ConversationModel("Two", "[fr] Two", 2));
        RecyclerView list = view(R.id.convesationHRecyclerViewID);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        assertEquals("1 Selected", title());
        // The selection holds the same object as the list's second entry.
        assertEquals(fragment.adapter.conversationList.get(1), fragment.adapter.selectedConversations.get(0));
        // A second tap on the same row deselects it, so the count drops to zero and delete hides
        // again.
        list.getChildAt(1).performClick();
        assertEquals("0 Selected", title());
        assertEquals(View.GONE, view(R.id.deleteBtnID).getVisibility());

        list.getChildAt(0).performClick();
        Toolbar toolbar = view(R.id.toolbarID);
        // The toolbar's only ImageButton is its navigation button; tapping it leaves selection
        // mode, clears selectedPositions and restores the conversations title.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the navigation (back) button
            }
        }
        assertTrue(fragment.adapter.selectedPositions.isEmpty());
        assertEquals(activity.getString(R.string.label_conversations), title());
    }


    /** Taps the conversation tab of the home shell. */
    private ConversationFragment conversationTab() {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab 2 is selected, then the nav host's primary navigation fragment is taken as the main
        // shell. Its child fragments are scanned for the ConversationFragment. If none is found,
        // shown keeps its earlier value.
        KoinTestSupport.idleWithoutCamera();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab instanceof ConversationFragment) {
                shown = tab;
            }
        }
        return (ConversationFragment) shown;
    }

    /** Saved exchanges, then the history icon the shell shows over the conversation tab once there are some. */
    private ConvHFragment history(ConversationModel... exchanges) {
        ConversationFragment conversation = conversationTab();
        for (ConversationModel exchange : exchanges) {
            conversation.getTranslationViewModel().addConversationModel(exchange);
        }
        // The shell shows the history icon only once saved exchanges exist, so the test waits for
        // it before tapping.
        waitFor(() -> activity.findViewById(R.id.deleteIcon).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.deleteIcon).performClick();
        KoinTestSupport.idleWithoutCamera();
        // After the tap, the nav host's primary navigation fragment is the history screen.
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return (ConvHFragment) shown;
    }

    /** Taps a mic, checks the recognizer request and answers it with what was "said". */
    private void speak(int micId, String expectedLanguage, String said) {
        view(micId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // Only the language prefix is checked, so regional variants such as en_GB pass.
        assertTrue(request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE).startsWith(expectedLanguage));
        // The recognizer answer holds a single result, the text that was said.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A frame of the bubbles' list, shorter than twelve bubbles. */
    private static void frame(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 300);
    }

    private static String bubbleText(View bubble) {
        return ((TextView) bubble.findViewById(R.id.firstFromTextTranslatedID2)).getText().toString();
    }

    private <T extends View> T view(int id) {
        // requireView throws if shown has no view yet.
        return shown.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String title() {
        return String.valueOf(((Toolbar) view(R.id.toolbarID)).getTitle());
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 seconds. The check runs before each idle and sleep, so a condition
        // already true returns at once.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            KoinTestSupport.idleWithoutCamera();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, because the lambda-driven loop
                // cannot throw the checked exception.
                throw new AssertionError(e);
            }
        }
    }
}
