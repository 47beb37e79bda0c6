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
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.support.PreferencesManager;
import app.ui.listeners.ConversationFragment;

import stub.translation.TranslationServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Conversation mode (job 17) and conversation history (job 18), each fragment hosted in an activity
 * the way the main tab shell hosts it, translation through the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private AppCompatActivity activity;

    @BeforeClass
    public static void startService() throws Exception {
        System.setProperty("translation.service.url", TranslationServer.start());
    }

    @AfterClass
    public static void stopService() {
        TranslationServer.stop();
        System.clearProperty("translation.service.url");
    }

    @Before
    public void setUp() {
        PreferencesManager prefs = KoinTestSupport.bean(PreferencesManager.class);
        prefs.setStringSafely("languageFromCode", "en");
        prefs.setStringSafely("fromlanguage", "English");
        prefs.setStringSafely("languageToCode", "fr");
        prefs.setStringSafely("tolanguage", "French");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void twoSidedExchangeFromRecognizerResultsToBubblesAndSavedRows() {
        ConversationFragment fragment = host(new ConversationFragment());
        assertEquals("English", text(R.id.conFromLanguageNameID));
        assertEquals("French", text(R.id.conToLanguageNameID));

        speak(R.id.fromVoiceIconId, "en", "Good morning");
        RecyclerView bubbles = activity.findViewById(R.id.convesationRecyclerViewID);
        waitFor(() -> bubbles.getChildCount() == 1);
        speak(R.id.toVoiceIconId, "fr", "Merci beaucoup");
        waitFor(() -> bubbles.getChildCount() == 2);

        ArrayList<ConversationModel> rows = fragment.getConversationAdapter().getConversationList();
        assertEquals("Good morning", rows.get(0).getFromLangText());
        assertEquals("[fr] Good morning", rows.get(0).getToLangText());
        assertEquals(1, rows.get(0).getViewType());
        assertEquals("[en] Merci beaucoup", rows.get(1).getToLangText());
        assertEquals(2, rows.get(1).getViewType());
        assertEquals("[en] Merci beaucoup", ((TextView) bubbles.getChildAt(1).findViewById(R.id.firstFromTextTranslatedID2)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.conEmptyIconID).getVisibility());
        // the count the main shell shows the history (delete) icon by
        assertEquals(Integer.valueOf(2), fragment.getTranslationViewModel().countValue.getValue());

        bubbles.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] Good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCancelledRecognizerOrNoNetworkAddsNothing() {
        ConversationFragment fragment = host(new ConversationFragment());
        activity.findViewById(R.id.toVoiceIconId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getConversationAdapter().getConversationList().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conEmptyIconID).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.fromVoiceIconId).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historySelectAllAndDelete() {
        ConvHFragment fragment = host(new ConvHFragment());
        for (String text : Arrays.asList("One", "Two", "Three")) {
            fragment.viewModelLazy.getValue().addConversationModel(new ConversationModel(text, "[fr] " + text, text.length() == 3 ? 1 : 2));
        }
        RecyclerView list = activity.findViewById(R.id.convesationHRecyclerViewID);
        waitFor(() -> list.getChildCount() == 3);

        activity.findViewById(R.id.allSelectionIcon).performClick();
        assertEquals("3 Selected", title());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteBtnID).getVisibility());

        activity.findViewById(R.id.deleteBtnID).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.deleteBtnID).getVisibility());
        assertTrue(fragment.adapter.selectedConversations.isEmpty());
    }

    @Test
    public void historyRowTapTogglesItsSelectionAndBackLeavesSelectionMode() {
        ConvHFragment fragment = host(new ConvHFragment());
        fragment.viewModelLazy.getValue().addConversationModel(new ConversationModel("One", "[fr] One", 1));
        fragment.viewModelLazy.getValue().addConversationModel(new ConversationModel("Two", "[fr] Two", 2));
        RecyclerView list = activity.findViewById(R.id.convesationHRecyclerViewID);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        assertEquals("1 Selected", title());
        assertEquals(fragment.adapter.conversationList.get(1), fragment.adapter.selectedConversations.get(0));
        list.getChildAt(1).performClick();
        assertEquals("0 Selected", title());
        assertEquals(View.GONE, activity.findViewById(R.id.deleteBtnID).getVisibility());

        list.getChildAt(0).performClick();
        Toolbar toolbar = activity.findViewById(R.id.toolbarID);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the navigation (back) button
            }
        }
        assertTrue(fragment.adapter.selectedPositions.isEmpty());
        assertEquals(activity.getString(R.string.label_conversations), title());
    }

    private <T extends Fragment> T host(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Taps a mic, checks the recognizer request and answers it with what was "said". */
    private void speak(int micId, String expectedLanguage, String said) {
        activity.findViewById(micId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertTrue(request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE).startsWith(expectedLanguage));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String title() {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbarID)).getTitle());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
