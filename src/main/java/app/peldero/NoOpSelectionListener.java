package app.peldero;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Shared stateless instance whose onConfigureTab does nothing, so every tab keeps its default.
 */
public final class NoOpSelectionListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
