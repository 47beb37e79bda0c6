/*
 * Subscribes the camera fragment to its view model's refresh signal, so that a true value reloads
 * languages through RefreshOnTrueObserver.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with an activity. It subscribes a RefreshOnTrueObserver to refreshLiveData, using getViewLifecycleOwner() as
 * the owner.
 */
public final class CameraStateHandler extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public CameraStateHandler(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        LiveData refreshLiveData = fragment.getCameraViewModel().refreshLiveData;
        // getViewLifecycleOwner() throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists. The observer is removed when that view is
        // destroyed.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        CameraTranslateFragment cameraFragment = this.fragment;
        refreshLiveData.observe(lifecycleOwner, new RefreshOnTrueObserver(cameraFragment));
        return Unit.INSTANCE;
    }
}
