package e.g.b.b.a.b0;

/**
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served), under
 * the obfuscated name the files use. Never instantiated: no native ad ever loads.
 * c_2 = NativeAd.OnNativeAdLoadedListener; its one method is gone from the files (AppOpenAdHolder
 * implements it with none), and no ad is ever delivered, so it declares none.
 */
public abstract class b {
    public interface c_2 {
    }
}
