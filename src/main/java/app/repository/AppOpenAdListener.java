/*
 * Reacts to a successful task by starting an app-open ad through the repository, but only when the
 * remote config's open-ad setting allows it. The Boolean task result is cast but does not affect
 * which branch runs.
 */
package app.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixvoro.languagelearning.ads.AppOpenManager;


import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdListener implements OnSuccessListener {
    public final AppRepository viewModel;

    public AppOpenAdListener(AppRepository appRepository) {
        this.viewModel = appRepository;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppOpenManager appOpenManager;
        AppRepository appRepository = this.viewModel;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(appRepository, "this$0");
        if (appRepository.fetchRemoteConfig().getOpenAd().getAdShow()) {
            // The loading flag is set on the repository before the manager is created or asked for
            // an ad, so anything reading it sees the flag before the ad request starts.
            appRepository.isLoading().setValue(Boolean.TRUE);
            appOpenManager = appRepository.appOpenManager;
            // Create the manager on first use, otherwise just load a new ad
            if (appOpenManager == null) {
                appRepository.appOpenManager = new AppOpenManager(appRepository.application);
            } else {
                appOpenManager.loadAd();
            }
        }
    }
}
