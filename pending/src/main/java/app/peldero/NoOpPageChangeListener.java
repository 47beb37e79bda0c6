package app.peldero;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shared stateless instance that overrides nothing, so every callback keeps its default.
 */
public final class NoOpPageChangeListener implements ViewPager2.PageTransformer {
    public static final NoOpPageChangeListener INSTANCE = new NoOpPageChangeListener();

    @Override
    public void transformPage(android.view.View page, float position) {
    }
}
