/*
 * Connects the camera fragment to its view model's filePath, so each new image path goes to
 * FilePathObserver, which starts cropping. DelayedAdRunnable hands this handler to
 * AppUtils.runWithActivity.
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
 * Called with an activity. It subscribes a FilePathObserver to filePath, using getViewLifecycleOwner() as the owner.
 */
public final class DictionaryObserverHandler extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public DictionaryObserverHandler(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        LiveData filePath = fragment.getCameraViewModel().filePath;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        CameraTranslateFragment cameraFragment = this.fragment;
        // Each call adds another observer. The view lifecycle owner removes it when the fragment's
        // view is destroyed.
        filePath.observe(lifecycleOwner, new FilePathObserver(cameraFragment));
        return Unit.INSTANCE;
    }
}
