/*
 * Key handler for a dialog shown by the home fragment: pressing back closes the dialog, first
 * silencing the fragment's text-to-speech engine if it is speaking.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public DialogKeyListener(HomeFragment homeFragment, Dialog dialog) {
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    /**
     * Returns true for every key, not only back, so the dialog consumes all key events it receives
     * and other keys are swallowed without any action.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        HomeFragment homeFragment = this.fragment;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TextToSpeech textToSpeech = homeFragment.textToSpeech;
            // With no engine or no speech in progress the dialog is just dismissed; otherwise the
            // engine is shut down and stopped before dismissal, each step re-reading the field and
            // skipping a null.
            if (!(textToSpeech != null && textToSpeech.isSpeaking())) {
                dialog.dismiss();
            } else {
                TextToSpeech textToSpeech2 = homeFragment.textToSpeech;
                if (textToSpeech2 != null) {
                    textToSpeech2.shutdown();
                }
                TextToSpeech textToSpeech3 = homeFragment.textToSpeech;
                if (textToSpeech3 != null) {
                    textToSpeech3.stop();
                }
                dialog.dismiss();
            }
        }
        return true;
    }
}
