/*
 * Observer that refreshes the settings fragment's service switch from the stored preference
 * whenever its LiveData emits.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SwitchCompat;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchStateObserver implements Observer {
    public final SettingFragment fragment;

    public SwitchStateObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingFragment settingFragment = this.fragment;
        // The emitted Boolean is never read: the switch takes service_switch from preferences,
        // false when absent, so it shows the stored setting. A null switch skips the update.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        SwitchCompat switchCompat = settingFragment.serviceSwitch;
        if (switchCompat != null) {
            switchCompat.setChecked(settingFragment.getPreferences().preferences.getBoolean("service_switch", false));
        }
    }
}
