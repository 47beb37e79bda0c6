/*
 * Click handler that applies the language picked in the settings dialog. It saves the chosen
 * position if it changed, starts two view-model coroutines on the IO dispatcher and stores the
 * language name. It then sets the app locale on the fragment's context, closes the dialog,
 * finishes the activity and navigates home. The name and locale are read back through the stored
 * selectedPosition, so when nothing changed a position saved earlier, or 0 when none exists,
 * decides the language.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.ixvoro.languagelearning.utils.LocaleHelper;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import app.viewmodels.ChangeLocaleContinuation;
import app.viewmodels.HomeViewModel;
import app.viewmodels.UpdateLocaleStatusContinuation;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public final androidx.appcompat.app.AlertDialog languageDialog;

    public LanguageSelectClickListener(SettingFragment settingFragment, androidx.appcompat.app.AlertDialog.Builder builder, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = settingFragment;
        this.dialogBuilder = builder;
        this.languageDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        androidx.appcompat.app.AlertDialog.Builder builder = this.dialogBuilder;
        androidx.appcompat.app.AppCompatDialog dialog = this.languageDialog;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        Intrinsics.checkNotNullParameter(builder, "$dialogBuilder");
        Intrinsics.checkNotNullParameter(dialog, "$languageDialog");
        // Without a change the stored position is left as it was, and the lookups below use it.
        if (settingFragment.selectionChanged) {
            settingFragment.getPreferences().putInt("selectedPosition", settingFragment.selectedPosition);
        }
        HomeViewModel languageViewModel = settingFragment.getLanguageViewModel();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(languageViewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // launch only schedules the coroutine and returns; the preference writes and navigation
        // below do not wait for it to finish.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ChangeLocaleContinuation(languageViewModel, null));
        // The stored position indexes adapter.locales directly, so a position outside the list
        // throws IndexOutOfBoundsException. Example: position 3 with four locales picks the fourth
        // entry's name.
        settingFragment.getPreferences().putString("selectedLang", settingFragment.adapter.locales.get(settingFragment.getPreferences().preferences.getInt("selectedPosition", 0)).languageName);
        HomeViewModel languageViewModel2 = settingFragment.getLanguageViewModel();
        String str = settingFragment.adapter.locales.get(settingFragment.getPreferences().preferences.getInt("selectedPosition", 0)).languageName;
        Objects.requireNonNull(languageViewModel2);
        Intrinsics.checkNotNullParameter(str, "languageName");
        // Passes the same name with true to UpdateLocaleStatusContinuation, also on the IO
        // dispatcher and also without waiting.
        BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel2), dispatcher, CoroutineStart.DEFAULT, new UpdateLocaleStatusContinuation(languageViewModel2, str, true, null));
        Context context = settingFragment.getContext();
        // The locale is set only when getContext() yields a context. Everything after runs regardless.
        if (context != null) {
            LocaleHelper.INSTANCE.setLocale(context, settingFragment.adapter.locales.get(settingFragment.getPreferences().preferences.getInt("selectedPosition", 0)).local);
        }
        builder.setOnDismissListener(new SettingDismissListener(settingFragment));
        dialog.dismiss();
        // The activity is finished before navigateToHome runs; a null activity skips only the
        // finish.
        Activity activity = settingFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        settingFragment.navigateToHome();
    }
}
