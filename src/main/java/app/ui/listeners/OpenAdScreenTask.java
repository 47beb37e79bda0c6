package app.ui.listeners;

/** Posted by HomeFragment.refreshTranslation: runs the translate action while the fragment has an activity. */
public final class OpenAdScreenTask implements Runnable {
    public final HomeFragment fragment;

    public OpenAdScreenTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        d.a0.s.b0(this.fragment, new TranslateClickAction(this.fragment));
    }
}
