/*
 * Dialog dismiss listener that shows a short toast with fixed text, using the settings fragment's
 * context.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingDismissListener implements DialogInterface.OnDismissListener {
    public final SettingFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The context is read when the dialog is dismissed, so it reflects whether the fragment is
        // attached at that moment, not when the listener was made.
        Toast.makeText(fragment.getContext(), "called", Toast.LENGTH_SHORT).show();
    }

    public SettingDismissListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
