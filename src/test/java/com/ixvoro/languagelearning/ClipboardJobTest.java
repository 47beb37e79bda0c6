/*
 * Drives the quick-translate popup activity and the clipboard foreground service under
 * Robolectric. Before each test, English-to-French language preferences are written. Each test
 * then builds the popup, the settings switch or a receiver, and checks the translated text, the
 * saved recents, the started and stopped services and the stored switch flag. The class rule
 * provides the translation service through KoinTestSupport, and the assertions expect its answers
 * as the target code in brackets before the text. tearDown stops Koin so that the next test builds
 * a new graph.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;

import com.ixvoro.languagelearning.receiver.MyActionReceiver;
import com.ixvoro.languagelearning.receiver.SampleBroadcast;
import com.ixvoro.languagelearning.service.ClipboardService;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.support.PreferencesManager;


/** The clipboard service and the quick-translate popup. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PreferencesManager prefs;

    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @Before
    public void languages() {
        // Each test writes both the code and the display name of the language pair, because the
        // popup and the saved recent read these keys.
        prefs = PreferencesManager.getInstance(app);
        prefs.setString("languageFromCode", "en");
        prefs.setString("fromlanguage", "English");
        prefs.setString("languageToCode", "fr");
        prefs.setString("tolanguage", "French");
    }

    @After
    public void tearDown() {
        // Stopping Koin after every test keeps beans such as the repository from carrying one
        // test's rows into the next.
        KoinTestSupport.stopKoin();
    }

    /**
     * Builds the popup with setup(), which runs create, start and resume, and then polls while the
     * output is empty. The poll runs at most 500 passes of 20 ms, so about ten seconds, and idles
     * the main looper on each pass so that the posted translation can land. On timeout it returns
     * the empty text, so the caller's assertion fails instead of hanging.
     */
    private String popupTranslation(Intent intent) throws Exception {
        ClipboardActivity popup = Robolectric.buildActivity(ClipboardActivity.class, intent).setup().get();
        TextView output = popup.findViewById(R.id.translatetext);
        for (int i = 0; i < 500 && output.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return output.getText().toString();
    }

    @Test
    public void popupTranslatesSelectedTextAndSavesItToRecent() throws Exception {
        // the clipboard holds other text: the selected text is the one translated
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", "Good luck"));
        // The EXTRA_PROCESS_TEXT extra wins over the clipboard: "Good morning" is translated
        // although "Good luck" was copied.
        Intent selected = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "Good morning");
        assertEquals("[fr] Good morning", popupTranslation(selected));
        // A one-slot array lets the observer lambda hand the latest list back to the test.
        java.util.List<?>[] recents = {null};
        KoinTestSupport.bean(app.repository.AppRepository.class).getAppDao().getAllRecents().observeForever(list -> recents[0] = list);
        // Room's LiveData may first deliver an empty list before the insert lands, so the loop
        // waits up to 100 passes of 20 ms for a non-empty one.
        for (int i = 0; i < 100 && (recents[0] == null || recents[0].isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra half second and idle let a second insert show up, so the size check of exactly
        // one catches a recent saved twice.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recents[0].size());
        assertEquals("Good morning", ((com.ixvoro.languagelearning.db.models.RecentModel) recents[0].get(0)).getTranslatorText());
        assertEquals("[fr] Good morning", ((com.ixvoro.languagelearning.db.models.RecentModel) recents[0].get(0)).getTranslatedText());
    }

    @Test
    public void popupTranslatesSharedTextAndElseTheClipboard() throws Exception {
        // A plain-text ACTION_SEND is read from EXTRA_TEXT.
        Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thank you");
        assertEquals("[fr] Thank you", popupTranslation(shared));

        // an empty clipboard pastes nothing
        ClipboardActivity empty = Robolectric.buildActivity(ClipboardActivity.class, new Intent()).setup().get();
        // This test has not set a clipboard yet, so an intent with no text leaves the copy field
        // empty.
        assertEquals("", ((TextView) empty.findViewById(R.id.copyText)).getText().toString());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "See you tomorrow"));
        // An intent with no extras falls back to the clipboard's primary clip.
        assertEquals("[fr] See you tomorrow", popupTranslation(new Intent()));
    }

    @Test
    public void settingsSwitchStartsTheServiceInTheForegroundAndStopEndsIt() {
        SwitchCompat serviceSwitch = SettingsJobTest.openSettings().requireView().findViewById(R.id.itemSwitchID);
        serviceSwitch.setChecked(true); // no overlay permission yet: its settings screen opens first
        // getNextStartedActivity removes the intent from the shadow's queue, so later checks see
        // only later starts.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());

        // Granting overlay permission lets the switch reach the service start on its next change.
        ShadowSettings.setCanDrawOverlays(true);
        // Unchecking first makes the next setChecked(true) a real change, because CompoundButton
        // only notifies its listener when the state differs.
        serviceSwitch.setChecked(false);
        serviceSwitch.setChecked(true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClipboardService.class.getName(), started.getComponent().getClassName());
        assertTrue(prefs.prefs.getBoolean("service_switch", false));

        // startCommand(0, 1) runs onStartCommand, which must call startForeground for the next
        // line to find a notification.
        ClipboardService service = Robolectric.buildService(ClipboardService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Tap to Translate", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stop", notification.actions[0].title.toString());

        // The Stop action's saved intent is delivered straight to MyActionReceiver rather than
        // through the broadcast system.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new MyActionReceiver().onReceive(app, stop);
        // Idling lets the switch pick up the change the receiver made.
        KoinTestSupport.idleWithoutCamera();
        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.prefs.getBoolean("service_switch", false));
        assertFalse(serviceSwitch.isChecked());
    }

    @Test
    public void switchOffAndOnRestartsAServiceTheSystemStopped() {
        ShadowSettings.setCanDrawOverlays(true);
        // The flag is set before the settings screen opens, so the home start sees it on and
        // starts the service.
        prefs.setBoolean("service_switch", true);
        SwitchCompat serviceSwitch = SettingsJobTest.openSettings().requireView().findViewById(R.id.itemSwitchID);
        // home started the service; the system has stopped it since, while the switch stays on
        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(serviceSwitch.isChecked());
        serviceSwitch.setChecked(false);
        // Turning the switch off clears the stored flag even though no running service is checked.
        assertFalse(prefs.prefs.getBoolean("service_switch", true));
        serviceSwitch.setChecked(true);
        // Turning it back on starts the service again, so a service the system ended is not left
        // down while the switch shows on.
        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bootRestartsTheServiceOnlyWhenTheSwitchIsOn() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // The flag has never been set in this test, so boot reads it as off and starts nothing.
        new SampleBroadcast().onReceive(app, boot);
        assertNull(shadowOf(app).getNextStartedService());

        prefs.setBoolean("service_switch", true);
        new SampleBroadcast().onReceive(app, boot);
        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
