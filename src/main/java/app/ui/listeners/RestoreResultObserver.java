/*
 * Observes restore-result messages for SettingFragment and turns two known strings into localized
 * short toasts. "Restored Successfully" and "No purchase found" each map to a string resource, and
 * any other non-null message shows no toast. After handling any non-null message it sets the
 * settings view model's errorMessage to null.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreResultObserver implements Observer {
    public final SettingFragment fragment;

    public RestoreResultObserver(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object message) {
        final SettingFragment this$0 = this.fragment;
        // Null messages are ignored entirely, so the null passed to restoreStatus.setValue below produces
        // no second toast.
        if (message != null) {
            Context context;
            Resources resources;
            int id;
            String text;
            // Messages are compared by exact string equality, so a change in case or wording on
            // the sending side gives no toast.
            if (Intrinsics.areEqual(message, "Restored Successfully")) {
                context = this$0.getContext();
                final Context resContext = this$0.getContext();
                // When the fragment has no context, the text falls back to null and no resource is
                // read.
                if (resContext != null) {
                    resources = resContext.getResources();
                    if (resources != null) {
                        id = R.string.restored_successfully;
                        text = resources.getString(id);
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                Toast.makeText(context, (CharSequence) text, Toast.LENGTH_SHORT).show();
            } else if (Intrinsics.areEqual(message, "No purchase found")) {
                context = this$0.getContext();
                final Context resContext = this$0.getContext();
                if (resContext != null) {
                    resources = resContext.getResources();
                    if (resources != null) {
                        id = R.string.no_purchase_found;
                        text = resources.getString(id);
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                Toast.makeText(context, (CharSequence) text, Toast.LENGTH_SHORT).show();
            }
            // Runs for every non-null message, including ones that match neither string.
            this$0.getSettingsViewModel().errorMessage.setValue(null);
        }
    }
}
