/*
 * Wraps a one-argument Kotlin function, given at construction, in a native-ad-loaded listener
 * type.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import kotlin.jvm.functions.Function1;

public final class AppOpenAdHolder implements OnNativeAdLoadedListener {

    public final Function1 callback;

    public AppOpenAdHolder(Function1 callback) {
        this.callback = callback;
    }
}
