/*
 * Handles one translation result from LiveData, a Pair of translated text and detected source
 * language code. It reveals the result layouts and writes the translation into the output view. It
 * then aligns the source language with the detected code, either directly from stored preferences
 * or through a LanguageMatchObserver. Finally it saves the input and translation as a RecentModel
 * on a background coroutine, using the input text fixed at construction.
 */
package app.peldero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import com.ixvoro.languagelearning.R;
import app.viewmodels.ClipboardAddRecentModel;
import app.viewmodels.ClipboardViewModel;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;


import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslationResultObserver implements Observer {
    public final ClipboardActivity activity;
    public final String inputText;

    // Shows the result layouts, displays the translation and stores it as a recent entry.
    @Override
    public final void onChanged(Object o) {
        ClipboardActivity activity = this.activity;
        String inputText = this.inputText;
        kotlin.Pair translationResult = (kotlin.Pair) o;
        // A null result changes nothing on screen and saves nothing.
        if (translationResult != null) {
            int translatedLayoutIDS = R.id.translatedLayoutIDS;
            ViewGroup translatedLayout = (ConstraintLayout) activity.getCachedView(translatedLayoutIDS);
            // The pronounce, result and new-text views are made visible only while the result
            // layout is missing or hidden; once it is VISIBLE, later results skip this block and
            // only update the text.
            if (translatedLayout == null || translatedLayout.getVisibility() != View.VISIBLE) {
                ViewGroup pronounceLayout = (ConstraintLayout) activity.getCachedView(R.id.pronounceLayoutID);
                if (pronounceLayout != null) {
                    pronounceLayout.setVisibility(View.VISIBLE);
                }
                ViewGroup resultLayout = (ConstraintLayout) activity.getCachedView(translatedLayoutIDS);
                if (resultLayout != null) {
                    resultLayout.setVisibility(View.VISIBLE);
                }
                TextView newTextView = (TextView) activity.getCachedView(R.id.newTextID);
                if (newTextView != null) {
                    newTextView.setVisibility(View.VISIBLE);
                }
            }
            int pronounceTranslateLayoutID = R.id.pronounceTranslateLayoutID;
            View pronounceTranslateLayout = (ConstraintLayout) activity.getCachedView(pronounceTranslateLayoutID);
            // Unlike the block above, a missing pronounceTranslateLayout means nothing is done
            // here.
            if (pronounceTranslateLayout != null && pronounceTranslateLayout.getVisibility() != View.VISIBLE) {
                ViewGroup layout = (ConstraintLayout) activity.getCachedView(pronounceTranslateLayoutID);
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
            }
            TextView translatedTextView = activity.getOutputTextView();
            translatedTextView.setText((CharSequence) translationResult.getFirst());
            String detectedLanguage = (String) translationResult.getSecond();
            // Compares against the stored "languageFromCode", which defaults to "". Example:
            // stored "en", detected "es" adds a LanguageMatchObserver that calls
            // setSourceLanguageCode("es") once a matching list entry arrives; detected "en" sets
            // "en" directly. Each result whose codes differ registers another observer.
            if (!Objects.equals(detectedLanguage, activity.getTinyDB().preferences.getString("languageFromCode", ""))) {
                activity.getViewModel().getLanguageList().observe(activity, new LanguageMatchObserver(detectedLanguage, activity));
            } else {
                String languageFromCode = activity.getTinyDB().preferences.getString("languageFromCode", "");
                activity.setSourceLanguageCode(languageFromCode);
            }
            ClipboardViewModel viewModel = activity.getViewModel();
            String translatedText = (String) translationResult.getFirst();
            // Codes and names for the entry are read from preferences at save time.
            String languageFromCode = activity.getTinyDB().preferences.getString("languageFromCode", "");
            String languageToCode = activity.getTinyDB().preferences.getString("languageToCode", "");
            String languageNameFrom = activity.getTinyDB().preferences.getString("fromlanguage", "");
            String languageNameTo = activity.getTinyDB().preferences.getString("tolanguage", "");
            long currentTimeMillis = System.currentTimeMillis();
            // The 0L, false and 0 arguments are the same for every entry; only the texts, the
            // preference values and the timestamp vary.
            RecentModel recentModel = new RecentModel(inputText, translatedText, 0L, false, languageFromCode,
                    languageToCode, languageNameFrom, languageNameTo, 0, currentTimeMillis);
            // Runs the insert on Dispatchers.IO inside the view model's scope, so it stays off the
            // main thread and is cancelled if the view model is cleared; the observer does not
            // wait for it. The block builds a ClipboardAddRecentModel for this view model and
            // entry and runs its invokeSuspend with the coroutine's continuation.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> new ClipboardAddRecentModel(viewModel, recentModel).invokeSuspend((kotlin.coroutines.Continuation) completion));
        }
    }

    public TranslationResultObserver(ClipboardActivity clipboardActivity, String str) {
        this.activity = clipboardActivity;
        this.inputText = str;
    }
}
