package app.ui.listeners;

/**
 * Reloads camera languages whenever refreshLiveData emits true.
 */
public final class RefreshOnTrueObserver implements d.s.v {
    public final CameraTranslateFragment owner;

    public RefreshOnTrueObserver(CameraTranslateFragment cameraTranslateFragment) {
        this.owner = cameraTranslateFragment;
    }

    @Override
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        CameraTranslateFragment cameraTranslateFragment = owner;
        i.s.b.i_2.g(cameraTranslateFragment, "this$0");
        i.s.b.i_2.f(bool, "it");
        // Only true triggers the reload. A false emission does nothing.
        if (bool.booleanValue()) {
            CameraTranslateFragment instance = CameraTranslateFragment.INSTANCE;
            cameraTranslateFragment.loadLanguages();
        }
    }
}
