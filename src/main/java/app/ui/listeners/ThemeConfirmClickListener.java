/*
 * Confirms a theme choice from a settings dialog. The selected label lives in a shared
 * Ref.ObjectRef that ThemeRadioListener fills as radio buttons change; on click it is mapped to a
 * theme name for AppUtils.applyTheme. Afterwards the dialog is dismissed, the activity finished
 * and navigateToHome called, whatever was chosen.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeConfirmClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SettingFragment fragment;
    /**
     * Shared mutable holder; its element is null until a radio button is picked, and is read only
     * when the click happens.
     */
    public final Ref.ObjectRef selectedTheme;

    public ThemeConfirmClickListener(Ref.ObjectRef selectedTheme, androidx.appcompat.app.AlertDialog themeDialog, SettingFragment settingFragment) {
        this.selectedTheme = selectedTheme;
        this.dialog = themeDialog;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef selectedTheme = this.selectedTheme;
        // The AlertDialog field is used through its AppCompatDialog supertype, which is enough for
        // dismiss.
        androidx.appcompat.app.AppCompatDialog themeDialog = this.dialog;
        SettingFragment settingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(selectedTheme, "$selectedTheme");
        Intrinsics.checkNotNullParameter(themeDialog, "$themDialog");
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        // The selection is matched against localized labels. A fixed English name is then passed
        // to AppUtils.applyTheme, regardless of locale.
        String str = (String) selectedTheme.element;
        // A null selection, or a label matching none of the three strings, applies no theme but
        // still runs the closing steps below.
        if (str != null) {
            if (Intrinsics.areEqual(str, settingFragment.getResources().getString(R.string.light_mode))) {
                FragmentActivity lightActivity = settingFragment.getActivity();
                if (lightActivity != null) {
                    AppUtils.applyTheme(lightActivity, "Light mode");
                }
            } else if (Intrinsics.areEqual(str, settingFragment.getResources().getString(R.string.dark_mode))) {
                FragmentActivity darkActivity = settingFragment.getActivity();
                if (darkActivity != null) {
                    AppUtils.applyTheme(darkActivity, "Dark mode");
                }
            } else if (Intrinsics.areEqual(str, settingFragment.getResources().getString(R.string.system_default))) {
                FragmentActivity defaultActivity = settingFragment.getActivity();
                if (defaultActivity != null) {
                    AppUtils.applyTheme(defaultActivity, "System default");
                }
            }
        }
        // These run on every click in this order; navigateToHome is called even when the fragment
        // has no activity.
        themeDialog.dismiss();
        Activity activity = settingFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        settingFragment.navigateToHome();
    }

}
