package app.ads;

import com.ixvoro.languagelearning.ads.AppOpenManager;

import e.g.b.b.a.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * isAdShowing is static, so the flag changes made here are seen by every AppOpenAdRunnable.
 */
public final class AppOpenAdCallback extends l_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // e.g.b.b.a.l_2
    public void b() {
        // Clearing the ad and the flag before loadAd() keeps the runnable from offering this used
        // ad again.
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
    }

    @Override // e.g.b.b.a.l_2
    public void c(e.g.b.b.a.a adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override // e.g.b.b.a.l_2
    public void d() {
        // While this is true, AppOpenAdRunnable shows nothing and only calls loadAd().
        AppOpenManager.isAdShowing = true;
    }
}
