/*
 * Function callback that takes an Activity and, on each call, registers a CropCompleteObserver on
 * the camera view model's visibleFlag, tied to the fragment's view lifecycle owner.
 */
package app.ui.listeners;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraStateBinder extends Lambda implements Function1 {
    public final CameraTranslateFragment cameraFragment;

    public CameraStateBinder(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.cameraFragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "it");
        // Each call registers a new observer instance, so invoking this twice makes the crop
        // handling run twice for each visibleFlag change.
        this.cameraFragment.getCameraViewModel().visibleFlag.observe(this.cameraFragment.getViewLifecycleOwner(), new CropCompleteObserver(this.cameraFragment));
        return Unit.INSTANCE;
    }
}
