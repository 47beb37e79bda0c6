/*
 * Closes a dialog on click, first halting the owning fragment's text-to-speech engine if it is
 * currently speaking. The engine is read from the fragment on each click, so a replaced or cleared
 * engine is seen here.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTtsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment fragment;

    public DismissTtsClickListener(HomeFragment homeFragment, Dialog dialog) {
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        TextToSpeech textToSpeech = homeFragment.textToSpeech;
        boolean speaking = false;
        // A null engine counts as not speaking, so only the dialog is dismissed.
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            speaking = true;
        }
        if (speaking) {
            TextToSpeech textToSpeech2 = homeFragment.textToSpeech;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
            }
            TextToSpeech textToSpeech3 = homeFragment.textToSpeech;
            if (textToSpeech3 != null) {
                textToSpeech3.stop();
            }
        }
        // Runs whether or not speech was halted.
        dialog.dismiss();
    }
}
