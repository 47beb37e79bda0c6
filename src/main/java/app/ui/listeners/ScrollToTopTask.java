/*
 * A Runnable holding a HomeFragment; running it moves that fragment's scroll view to its top-left
 * corner.
 */
package app.ui.listeners;

/** Posted on the home scroll view when a recent row is opened: scrolls back to the card. */
public final class ScrollToTopTask implements Runnable {
    public final HomeFragment fragment;

    public ScrollToTopTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        // scrollTo jumps at once, with no animation.
        this.fragment.scrollView.scrollTo(0, 0);
    }
}
