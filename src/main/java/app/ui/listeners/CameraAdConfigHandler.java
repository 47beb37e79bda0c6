/*
 * Reacts to a RemoteConfigModel for the camera screen. When its camera native-ad entry is enabled,
 * it logs the request, shows a debug toast if the fragment has a context, and starts a native ad
 * load with the camera ad unit id from resources. When the entry is disabled it does nothing, and
 * it returns Unit in every case.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class CameraAdConfigHandler extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public CameraAdConfigHandler(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RemoteConfigModel) obj, "it");
        if (((RemoteConfigModel) obj).getCameraNAd().getAdShow()) {
            ExtensionsKt.logMessage("camera_native_ad", "Call for Ad");
            Context context = fragment.getContext();
            if (context != null) {
                ExtensionsKt.showDebugToast(context, "camera_native_ad-> Call for Ad");
            }
            // getContext() is read again here. If it yields null, the ad request is skipped, even when the
            // earlier log call ran.
            Context adContext = fragment.getContext();
            if (adContext != null) {
                String string = fragment.getResources().getString(R.string.camera_native_ad_id);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.camera_native_ad_id)");
                // Both result handlers are built around the same fragment. The load's outcome is
                // delivered to them, not back to this method.
                AdsKt.loadNativeAd(adContext, string, new CameraNativeAdLoadedHandler(fragment), new CameraNativeAdErrorHandler(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
