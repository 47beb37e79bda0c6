/*
 * Receives a loaded native ad for the camera screen and stores it in the camera view model's
 * nativeAd LiveData. When the fragment's container and ad view are both found, it makes the
 * container visible and binds the ad into the NativeAdView through AdsKt.showNativeAd. A null ad
 * changes nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvoro.languagelearning.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;

public final class CameraNativeAdLoadedHandler extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public final CameraTranslateFragment fragment;

    public CameraNativeAdLoadedHandler(CameraTranslateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Unit invoke(NativeAd nativeAd) {
        NativeAd it = nativeAd;
        if (it != null) {
            CameraTranslateFragment cameraTranslateFragment = this.fragment;
            // setValue must be called on the main thread, so this callback has to be invoked
            // there.
            cameraTranslateFragment.getCameraViewModel().nativeAd.setValue(it);
            View nativeView = cameraTranslateFragment.findCachedView(R.id.nativeAdCamera);
            if (nativeView != null) {
                nativeView.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) cameraTranslateFragment.findCachedView(R.id.cameraNativeView);
                if (nativeAdView != null) {
                    Context context = nativeAdView.getContext();
                    if (context != null) {
                        AdsKt.showNativeAd(context, it, nativeAdView);
                    }
                } else {
                    // When the container or the ad view is missing, the ad stays stored in the
                    // view model but is not displayed, and only a console line is printed.
                    System.out.println((Object) "ad null");
                }
            } else {
                System.out.println((Object) "view null");
            }
        }
        return Unit.INSTANCE;
    }
}
