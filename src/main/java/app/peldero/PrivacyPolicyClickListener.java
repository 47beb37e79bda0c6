/*
 * Opens the privacy policy page in whichever app handles an ACTION_VIEW web link, in response to a
 * tap on the premium screen.
 */
package app.peldero;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.languagelearning.views.activities.PremiumActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://apps.example/privacy-policy.html"));
            // startActivity throws ActivityNotFoundException when no installed app can view the
            // link; the catch below keeps that from crashing the activity.
            activity.startActivity(intent);
        } catch (Exception ignored) {
            // Failures to open the link are ignored.
        }
    }

    public PrivacyPolicyClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
