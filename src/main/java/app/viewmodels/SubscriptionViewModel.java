/*
 * View model that keeps the repository's interstitial ad and answers whether the user is a
 * subscriber from a stored preference flag.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ViewModel {
    public final AppRepository appRepository;
    public InterstitialAd billingRepository;

    public SubscriptionViewModel(AppRepository appRepository) {
        super();
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        this.appRepository = appRepository;
        this.billingRepository = appRepository.interstitialAd;
    }

    public final boolean isSubscriber() {
        // Reads the stored flag on every call, so a change is seen the next time this runs. The
        // second argument makes the result false when nothing is stored under the key.
        return this.appRepository.tinyDB.preferences.getBoolean("subscriber_user", false);
    }
}
