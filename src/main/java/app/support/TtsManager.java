/*
 * Shares one TextToSpeech engine across the app. getInstance builds it once, and TtsInitListener
 * marks it ready when the engine starts. speak then chooses a voice by language code, attaches a
 * TtsProgressListener that reports to the TtsCallback, and speaks. Calls made before init
 * completes, or after engine creation threw, do nothing. shutdown releases the engine and clears
 * the shared instance, so the next getInstance builds a new one.
 */
package app.support;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.ixvoro.languagelearning.R;

import java.util.Locale;

public class TtsManager {
    public static TtsManager instance = null;
    public Context context;
    public TextToSpeech tts;
    public boolean ready = false;
    public InitCallback initCallback;
    public TtsCallback callback;

    /**
     * ready stays false until TtsInitListener sets it. If creating the engine throws, tts stays
     * null and speak and stop become no-ops.
     */
    public TtsManager(Context context, InitCallback initCallbackLink, TtsCallback callbackLink) {
        this.context = context;
        this.initCallback = initCallbackLink;
        this.callback = callbackLink;
        try {
            this.tts = new TextToSpeech(this.context, new TtsInitListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void speak(String languageCode, String text) {
        String code;
        // A code equal, ignoring case, to the yue_hant_hk string is replaced by the zh string, so
        // the Locale below is built from that value.
        if (languageCode.equalsIgnoreCase(this.context.getString(R.string.yue_hant_hk))) {
            code = this.context.getString(R.string.zh);
        } else {
            code = languageCode;
        }
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null && this.ready) {
            if (textToSpeech.isSpeaking()) {
                // Interrupts any current speech. speak below uses queue mode 0 (QUEUE_FLUSH), so
                // each request replaces earlier ones rather than queueing behind them.
                this.tts.stop();
            }
            int language = this.tts.setLanguage(new Locale(code));
            this.tts.setPitch(1.0f);
            this.tts.setSpeechRate(0.6f);
            this.tts.setOnUtteranceProgressListener(new TtsProgressListener(this));
            // For an unavailable language the text is not spoken and no TtsCallback method is
            // called; only the toast shows.
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this.context, "language not supported ", Toast.LENGTH_LONG).show();
            } else {
                this.tts.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            }
        }
    }

    public static TtsManager getInstance(Context context, InitCallback initCallbackLink, TtsCallback ttsCallbackLink) {
        TtsManager ttsManager = instance;
        if (ttsManager == null) {
            // The first caller's context and callbacks stay for the life of the instance. Later
            // arguments are ignored.
            ttsManager = new TtsManager(context, initCallbackLink, ttsCallbackLink);
            instance = ttsManager;
        }
        return ttsManager;
    }

    public void shutdown() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.tts.shutdown();
            // Cleared only when an engine existed. Callers must take a fresh instance from
            // getInstance afterwards, because this object keeps its shut-down engine.
            instance = null;
        }
    }

    public void stop() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null && this.ready && textToSpeech.isSpeaking()) {
            this.tts.stop();
        }
    }

    public interface InitCallback {
        void onInit(int status);
    }

    public interface TtsCallback {
        void onSpeechDone();

        void onSpeechError();

        void onSpeechStart();
    }
}
