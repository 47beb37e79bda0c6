package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

/**
 * Failure callback for the home interstitial. It reports "Ad Error" under "home_interstitial_ad",
 * and calls showDebugToast only when a context exists.
 */
public final class HomeAdErrorFunction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeAdErrorFunction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LoadAdError it = (LoadAdError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ExtensionsKt.logMessage("home_interstitial_ad", "Ad Error");
        Context context = this.fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "home_interstitial_ad-> Ad Error");
        }
        return Unit.INSTANCE;
    }
}
