package app.ui.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

public final class CameraNativeAdErrorHandler extends Lambda<Unit> implements Function1<e.g.b.b.a.m_2, Unit> {
    public final CameraTranslateFragment fragment;

    public CameraNativeAdErrorHandler(CameraTranslateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Load-failure callback for the camera native ad. The error is unused, and the context log is
     * skipped when the fragment is detached.
     */
    @Override 
    public Unit invoke(e.g.b.b.a.m_2 error) {
        ExtensionsKt.logMessage("camera_native_ad", "Ad Error");
        Context context = this.fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "camera_native_ad-> Ad Error");
        }
        return Unit.INSTANCE;
    }
}
