/*
 * Observer of a text value that loads the text into the home fragment's input views and, when the
 * stored source language code is "dt", starts language identification on it. Null values are
 * ignored. The layout is reset and speech icons are shown before the translate icon is hidden.
 * Detection results arrive later through LanguageDetectObserver.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.lifecycle.Observer;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputObserver implements Observer {
    public final HomeFragment fragment;

    public TextInputObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (str != null) {
            EditText editText = homeFragment.inputEditText;
            if (editText != null) {
                editText.setText(str);
            }
            // Static flag, shared by every HomeFragment instance, set before resetLayout runs.
            HomeFragment.fromRecent = true;
            homeFragment.resetLayout();
            homeFragment.showSpeechIcons();
            boolean isVisible = false;
            ImageView translateIcon = (ImageView) homeFragment.findViewByIdCached(R.id.translateText);
            // The translate icon is hidden only if it is visible after showTranslateIcons.
            if (translateIcon != null && translateIcon.getVisibility() == View.VISIBLE) {
                isVisible = true;
            }
            if (isVisible) {
                ImageView imageView = (ImageView) homeFragment.findViewByIdCached(R.id.translateText);
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
            // The text view is scrolled back to the origin before the new text is set.
            TextView textView = homeFragment.inputTextView;
            if (textView != null) {
                textView.scrollTo(0, 0);
            }
            TextView textView2 = homeFragment.inputTextView;
            if (textView2 != null) {
                textView2.setText(str);
            }
            // Reads languageFromCode with an empty default, so a missing key skips detection.
            if (Intrinsics.areEqual(homeFragment.getTinyDb().preferences.getString("languageFromCode", ""), "dt")) {
                AppCompatEditText inputEditText = homeFragment.inputEditText;
                // Identification runs on the edit text's contents, which were set to str above;
                // with no edit text, String.valueOf yields the four letters "null".
                String inputText = String.valueOf(inputEditText == null ? null : inputEditText.getText());
                LanguageDetectObserver languageDetectObserver = new LanguageDetectObserver(str, homeFragment);
                Intrinsics.checkNotNullParameter(inputText, "inputString");
                Intrinsics.checkNotNullParameter(languageDetectObserver, "callback");
                LanguageIdentifier identifier = LanguageIdentification.getClient();
                Intrinsics.checkNotNullExpressionValue(identifier, "getClient()");
                // identifyLanguage returns a task that completes asynchronously: success goes to
                // LanguageCodeCallback and failure to LanguageFailureCallback, both wrapping the
                // same observer.
                com.google.android.gms.tasks.Task<String> detectTask = identifier.identifyLanguage(inputText);
                detectTask.addOnSuccessListener(new LanguageCodeCallback(languageDetectObserver));
                detectTask.addOnFailureListener(new LanguageFailureCallback(languageDetectObserver));
            }
        }
    }
}
