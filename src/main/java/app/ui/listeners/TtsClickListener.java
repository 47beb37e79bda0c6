/*
 * Click handler that starts text-to-speech for a result string. It captures the home fragment, a
 * context, the text and a result callback. On each click it replaces the fragment's TextToSpeech
 * engine with a new one whose TtsInitListener receives the text and callback. The engine
 * initializes asynchronously and reports to that listener.
 */
package app.ui.listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TtsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Context context;
    public final String result;
    public final HomeFragment.TtsResultCallback resultCallBack;

    public TtsClickListener(HomeFragment fragment, Context context, String str, HomeFragment.TtsResultCallback ttsResultCallback) {
        this.fragment = fragment;
        this.context = context;
        this.result = str;
        this.resultCallBack = ttsResultCallback;
    }

    @Override 
    public final void onClick(View view) {
        HomeFragment this$0 = this.fragment;
        Context context = this.context;
        String result = this.result;
        HomeFragment.TtsResultCallback resultCallBack = this.resultCallBack;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(resultCallBack, "$resultCallBack");
        // The engine of an earlier tap is released before a new one is made.
        if (this$0.textToSpeech != null) {
            this$0.textToSpeech.shutdown();
        }
        // Storing the new engine in the fragment's field is what lets the next click shut it down.
        this$0.textToSpeech = new TextToSpeech(context, new TtsInitListener(this$0, result, resultCallBack));
    }
}
