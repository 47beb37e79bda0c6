/*
 * Handles a translation result given as a pair of translated text and detected language code. A
 * non-empty text enlarges the result card, publishes the source and result to the home view model,
 * and shows the translated layout. It then resolves the source language name or code, resets the
 * bookmark icon and static flags, and saves a new RecentModel. An empty text hides the progress
 * bar and shows a short translation_not_available toast.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import app.viewmodels.HomeViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TranslationResultObserver implements Observer<Pair<? extends String, ? extends String>> {
    public final HomeFragment translateFragment;
    /**
     * Shared holder for the source text; its element is read when the result arrives, not when
     * this observer is created.
     */
    public final Ref.ObjectRef<String> text;

    public TranslationResultObserver(HomeFragment translateFragment, Ref.ObjectRef<String> text) {
        this.translateFragment = translateFragment;
        this.text = text;
    }

    @Override
    public final void onChanged(Pair<? extends String, ? extends String> pair) {
        HomeFragment translateFragment = this.translateFragment;
        Ref.ObjectRef<String> text = this.text;
        Intrinsics.checkNotNullParameter(translateFragment, "this$0");
        Intrinsics.checkNotNullParameter(text, "$text");
        // An empty first string skips everything below and takes the failure path at the end.
        if (((CharSequence) pair.getFirst()).length() > 0) {
            ViewGroup.LayoutParams layoutParams = ((CardView) translateFragment.findViewByIdCached(R.id.cardID)).getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "cardID.layoutParams");
            // WRAP_CONTENT, so the card resizes to fit the result.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The source text goes to errorText and the translated text to messageText.
            translateFragment.getHomeViewModel().errorText.setValue(text.element);
            translateFragment.getHomeViewModel().messageText.setValue(pair.getFirst());
            HomeFragment.fromRecent = true;
            translateFragment.showTranslatedLayout();
            String str = (String) pair.getSecond();
            ProgressBar progressBar = translateFragment.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // When the detected code differs from the stored from-code, the name is looked up from
            // the language list; when they are equal, fromLangCode just takes the stored code. For
            // example, with en stored and fr detected, DetectedLanguageNameObserver receives fr.
            if (!Intrinsics.areEqual(str, translateFragment.getTinyDb().preferences.getString("languageFromCode", ""))) {
                translateFragment.getHomeViewModel().getLangList().observe(translateFragment.getViewLifecycleOwner(), new DetectedLanguageNameObserver(str, translateFragment));
            } else {
                String string = translateFragment.getTinyDb().preferences.getString("languageFromCode", "");
                Intrinsics.checkNotNullExpressionValue(string, "tinyDB.getString(LANGUAGE_FROM_CODE)");
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                translateFragment.fromLangCode = string;
            }
            HomeFragment.lastRecent = null;
            HomeFragment.adShown = false;
            // The star is set to the unfilled icon for the new result.
            ImageView imageView = (ImageView) translateFragment.findViewByIdCached(R.id.bookmarkTextID);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_new_unfillstar_bc);
            }
            String str2 = text.element;
            String first = pair.getFirst();
            HomeViewModel homeViewModel = translateFragment.getHomeViewModel();
            String string2 = translateFragment.getTinyDb().preferences.getString("languageFromCode", "");
            Intrinsics.checkNotNullExpressionValue(string2, "tinyDB.getString(LANGUAGE_FROM_CODE)");
            String string3 = translateFragment.getTinyDb().preferences.getString("languageToCode", "");
            Intrinsics.checkNotNullExpressionValue(string3, "tinyDB.getString(\n      …TO_CODE\n                )");
            String string4 = translateFragment.getTinyDb().preferences.getString("fromlanguage", "");
            Intrinsics.checkNotNullExpressionValue(string4, "tinyDB.getString(LANGUAGE_NAME_FROM)");
            String string5 = translateFragment.getTinyDb().preferences.getString("tolanguage", "");
            Intrinsics.checkNotNullExpressionValue(string5, "tinyDB.getString(LANGUAGE_NAME_TO)");
            // The entry holds the source and result text, 0L, false, the stored codes and names, 0
            // and the current time in milliseconds; the stored codes are used even when a
            // different language was detected.
            homeViewModel.addRecentModel(new RecentModel(str2, first, 0L, false, string2, string3, string4, string5, 0, System.currentTimeMillis()));
            return;
        }
        // Empty result: only the progress bar is hidden, and the card, flags and history are left
        // unchanged.
        ProgressBar progressBar2 = translateFragment.progressBar;
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.GONE);
        }
        Toast.makeText(translateFragment.getContext(), translateFragment.getResources().getString(R.string.translation_not_available), Toast.LENGTH_SHORT).show();
    }
}
