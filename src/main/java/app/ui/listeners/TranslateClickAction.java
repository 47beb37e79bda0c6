/*
 * A one-argument function run for HomeFragment's translate action. It trims the input text and
 * strips '%' and '#'. If anything remains, it shows the progress bar, reads the target and source
 * language codes from TinyDB preferences and asks HomeViewModel to translate. The returned
 * LiveData is observed under the view lifecycle owner by TranslationResultObserver, which also
 * gets the query holder. Empty input only shows a toast.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.R;

import app.viewmodels.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TranslateClickAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public TranslateClickAction(final HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object it) {
        // The query sits in a Ref.ObjectRef so that the same holder can be handed to
        // TranslationResultObserver.
        final Ref.ObjectRef query = new Ref.ObjectRef();
        try {
            final AppCompatEditText inputEditText = this.fragment.inputEditText;
            CharSequence input = null;
            if (inputEditText != null) {
                final Editable text = inputEditText.getText();
                if (text != null) {
                    input = StringsKt.trim(text);
                }
            }
            // '%' and '#' are stripped from the text before it is sent for translation
            query.element = String.valueOf(input);
            // For example, " 50% #tag " is trimmed to "50% #tag" and becomes "50 tag", keeping the
            // inner space.
            query.element = StringsKt.replace((String) query.element, "%", "", false);
            query.element = StringsKt.replace((String) query.element, "#", "", false);
        } catch (Exception e) {
            // If reading or cleaning fails, query.element keeps whatever was last assigned,
            // possibly null, and checkNotNull below then throws.
            e.printStackTrace();
        }
        LiveData data;
        Intrinsics.checkNotNull(query.element);
        if (((CharSequence) query.element).length() > 0) {
            ProgressBar progressBar = this.fragment.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Both codes default to an empty string when never saved; the target code is read
            // first but passed after the source code.
            final String string = this.fragment.getTinyDB().preferences.getString("languageToCode", "");
            final HomeViewModel homeViewModel = this.fragment.getHomeViewModel();
            final String str = (String) query.element;
            final String string2 = this.fragment.getTinyDB().preferences.getString("languageFromCode", "");
            data = homeViewModel.translate(str, string2, string);
            final LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            final HomeFragment fragment = this.fragment;
            TranslationResultObserver observer = new TranslationResultObserver(fragment, query);
            data.observe(owner, observer);
        } else {
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.empty), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
