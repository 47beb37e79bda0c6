/*
 * Handles a failed native ad load on the camera screen by logging the failure under its ad tag
 * and, while the fragment still has a context, showing a debug toast; the LoadAdError itself is
 * not read.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

public final class CameraNativeAdErrorHandler extends Lambda<Unit> implements Function1<LoadAdError, Unit> {
    public final CameraTranslateFragment fragment;

    public CameraNativeAdErrorHandler(CameraTranslateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Unit invoke(LoadAdError error) {
        ExtensionsKt.logMessage("camera_native_ad", "Ad Error");
        // A detached fragment returns a null context, so the toast is skipped in that case.
        Context context = this.fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "camera_native_ad-> Ad Error");
        }
        return Unit.INSTANCE;
    }
}
