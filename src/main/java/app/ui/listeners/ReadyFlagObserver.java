package app.ui.listeners;

public final class ReadyFlagObserver implements d.s.v {
    public final HomeFragment fragment;

    public ReadyFlagObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void a(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        boolean fromRecent = HomeFragment.fromRecent;
        i.s.b.i_2.g(homeFragment, "this$0");
        i.s.b.i_2.f(bool, "it");
        // Only true triggers loadLanguageNames. False is ignored, so nothing is undone here.
        if (bool.booleanValue()) {
            homeFragment.loadLanguageNames();
        }
    }
}
