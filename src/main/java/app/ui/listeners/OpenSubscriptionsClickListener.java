/*
 * Click handler that opens a fixed subscriptions web address by starting an ACTION_VIEW intent
 * from the settings fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSubscriptionsClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If starting the activity throws, for example ActivityNotFoundException when nothing
        // handles the intent, the exception is caught and the click does nothing.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
            fragment.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public OpenSubscriptionsClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
