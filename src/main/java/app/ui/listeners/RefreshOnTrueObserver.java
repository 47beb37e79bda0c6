/*
 * Reloads the camera fragment's languages whenever the observed flag is true. CameraStateHandler
 * subscribes it to the view model's refreshLiveData.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnTrueObserver implements Observer {
    public final CameraTranslateFragment owner;

    public RefreshOnTrueObserver(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        CameraTranslateFragment cameraTranslateFragment = owner;
        Intrinsics.checkNotNullParameter(cameraTranslateFragment, "this$0");
        // A false value does nothing, and a null value throws NullPointerException here before any
        // work.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            cameraTranslateFragment.loadLanguages();
        }
    }
}
