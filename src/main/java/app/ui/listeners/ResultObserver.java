/*
 * Subscribes the camera fragment to its view model's result stream and delivers each value to a
 * CameraStateObserver built around the same fragment. The observer lasts as long as the fragment's
 * view.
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
 * Called with an activity. It subscribes a CameraStateObserver to resultLiveData, using getViewLifecycleOwner() as
 * the owner.
 */
public final class ResultObserver extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public ResultObserver(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        LiveData resultLiveData = fragment.getCameraViewModel().resultLiveData;
        // Throws IllegalStateException if the fragment's view does not exist. Each call adds a
        // further observer, so calling twice delivers each value twice.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        CameraTranslateFragment cameraFragment = this.fragment;
        resultLiveData.observe(lifecycleOwner, new CameraStateObserver(cameraFragment));
        return Unit.INSTANCE;
    }
}
