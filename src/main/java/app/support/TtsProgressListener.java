/*
 * Relays utterance start, done and error events to the owning TtsManager's TtsCallback.
 * owner.callback must be non-null, and these calls may arrive off the main thread.
 */
package app.support;

import android.speech.tts.UtteranceProgressListener;

public class TtsProgressListener extends UtteranceProgressListener {
    public final TtsManager owner;

    public TtsProgressListener(TtsManager ttsManager) {
        this.owner = ttsManager;
    }

    @Override
    public void onDone(String utteranceId) {
        this.owner.callback.onSpeechDone();
    }

    @Override
    public void onError(String utteranceId) {
        this.owner.callback.onSpeechError();
    }

    @Override
    public void onStart(String utteranceId) {
        this.owner.callback.onSpeechStart();
    }
}
