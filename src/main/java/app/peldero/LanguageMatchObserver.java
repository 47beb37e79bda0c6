/*
 * LiveData observer that scans the language list for entries whose code equals the code captured
 * at construction and passes that code to ClipboardActivity.setSourceLanguageCode.
 */
package app.peldero;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.db.models.LanguageModel;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

import java.util.List;
import java.util.Objects;

public final class LanguageMatchObserver implements Observer {
    public final String inputLanguageCode;
    public final ClipboardActivity activity;

    @Override
    public final void onChanged(Object o) {
        String inputLanguageCode = this.inputLanguageCode;
        ClipboardActivity activity = this.activity;
        Iterable languageList = (List) o;
        // A null list is ignored and leaves the source language as it was.
        if (languageList != null) {
            // There is no break, so each matching entry triggers a call. Example: input "fr" with
            // [en, fr] calls setSourceLanguageCode("fr") once; [en, de] calls nothing.
            for (LanguageModel model : (Iterable<LanguageModel>) languageList) {
                // Objects.equals treats two nulls as equal, so a null input code matches entries
                // whose code is null.
                if (Objects.equals(model.getLanguageCode(), inputLanguageCode)) {
                    String languageCode = model.getLanguageCode();
                    activity.setSourceLanguageCode(languageCode);
                }
            }
        }
    }

    public LanguageMatchObserver(String str, ClipboardActivity clipboardActivity) {
        this.inputLanguageCode = str;
        this.activity = clipboardActivity;
    }
}
