/*
 * Finishes setting up the home fragment's text-to-speech engine once it reports initialisation,
 * then speaks the captured text. It picks the locale from the stored "languageToCode" preference,
 * sets pitch and rate, drops out if the language is unusable, halts any current speech, attaches
 * the given progress callback and starts speaking. The engine is read from the fragment's
 * textToSpeech field at every step rather than passed in.
 */
package app.ui.listeners;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final HomeFragment fragment;
    public final String result;
    public final HomeFragment.TtsResultCallback resultCallBack;

    public TtsInitListener(HomeFragment homeFragment, String str, HomeFragment.TtsResultCallback ttsResultCallback) {
        this.fragment = homeFragment;
        this.result = str;
        this.resultCallBack = ttsResultCallback;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        HomeFragment homeFragment = this.fragment;
        String str = this.result;
        HomeFragment.TtsResultCallback ttsResultCallback = this.resultCallBack;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$result");
        Intrinsics.checkNotNullParameter(ttsResultCallback, "$resultCallBack");
        // 0 is TextToSpeech.SUCCESS; any other status skips to the failure log at the end.
        if (status == 0) {
            Locale locale = new Locale(homeFragment.getTinyDb().preferences.getString("languageToCode", ""));
            TextToSpeech textToSpeech = homeFragment.textToSpeech;
            // A null engine leaves languageResult null, and the checkNotNull just below then
            // throws.
            Integer languageResult = textToSpeech == null ? null : Integer.valueOf(textToSpeech.setLanguage(locale));
            TextToSpeech textToSpeech2 = homeFragment.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech2);
            // Pitch 1.0 is the normal pitch; rate 0.6 is slower than the normal 1.0.
            textToSpeech2.setPitch(1.0f);
            TextToSpeech textToSpeech3 = homeFragment.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech3);
            textToSpeech3.setSpeechRate(0.6f);
            // With LANG_MISSING_DATA or LANG_NOT_SUPPORTED nothing is spoken.
            if ((languageResult != null && languageResult.intValue() == TextToSpeech.LANG_MISSING_DATA) || (languageResult != null && languageResult.intValue() == TextToSpeech.LANG_NOT_SUPPORTED)) {
                // Timber.tag applies the tag to the next log call only.
                Timber.tag("error");
                Timber.d("This Language is not supported");
                return;
            }
            TextToSpeech textToSpeech4 = homeFragment.textToSpeech;
            boolean speaking = textToSpeech4 != null && textToSpeech4.isSpeaking();
            if (speaking) {
                TextToSpeech textToSpeech5 = homeFragment.textToSpeech;
                if (textToSpeech5 != null) {
                    textToSpeech5.stop();
                }
            }
            // The progress listener is set before speaking starts, so no callback is missed.
            TextToSpeech textToSpeech7 = homeFragment.textToSpeech;
            if (textToSpeech7 == null) {
                return;
            }
            textToSpeech7.setOnUtteranceProgressListener(ttsResultCallback);
            TextToSpeech textToSpeech6 = homeFragment.textToSpeech;
            if (textToSpeech6 != null) {
                // Queue mode 0 is QUEUE_FLUSH, replacing anything queued; the last argument is the
                // utterance ID that the progress callback receives.
                textToSpeech6.speak(str, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            }
            return;
        }
        Timber.tag("error");
        Timber.d("Initilization Failed!");
    }
}
