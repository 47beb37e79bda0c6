package e.g.b.c.y;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Join: com.google.android.material.tabs.TabLayoutMediator under its obfuscated name; b is its
 * TabConfigurationStrategy, whose onConfigureTab does nothing unless overridden.
 */
public class d_2 {
    public interface b extends TabLayoutMediator.TabConfigurationStrategy {
        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }
}
