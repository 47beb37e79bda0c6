/*
 * Finishes TtsManager setup when the TextToSpeech engine reports its init status. On success it
 * marks the manager ready and sets English, pitch and rate. If English is usable it then clears
 * the queue and calls the manager's InitCallback; otherwise it shows a not-supported toast.
 */
package app.support;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.ixvoro.languagelearning.R;

import java.util.Locale;
import java.util.Objects;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager manager;

    @Override
    public final void onInit(int status) {
        TtsManager manager = this.manager;
        Objects.requireNonNull(manager);
        try {
            if (manager.context != null) {
                Log.e("TextToSpeech", "textToSpeech init");
                if (status == 0) {
                    // ready is set before the language result is checked, so speak works later
                    // even when English is unavailable.
                    manager.ready = true;
                    // Only the Locale.US result picks the branch below; the Locale.ENGLISH call
                    // after it replaces the language, but its result is ignored.
                    int language = manager.tts.setLanguage(Locale.US);
                    manager.tts.setLanguage(Locale.ENGLISH);
                    // These values last only until speak sets its own pitch of 1.0 and rate of
                    // 0.6.
                    manager.tts.setPitch(0.7f);
                    manager.tts.setSpeechRate(0.5f);
                    // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED;
                    // InitCallback is reached only outside them.
                    if (language != -1 && language != -2) {
                        TextToSpeech textToSpeech = manager.tts;
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                            manager.tts.speak("", 0, null);
                        }
                        TtsManager.InitCallback initCallback = manager.initCallback;
                        if (initCallback != null) {
                            initCallback.onInit(status);
                        }
                    } else {
                        Context context = manager.context;
                        Toast.makeText(context, context.getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TtsInitListener(TtsManager manager) {
        this.manager = manager;
    }
}
