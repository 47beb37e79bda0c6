/*
 * Callback reporting a view, its index and a boolean state for that view.
 */
package app.support;

import android.view.View;

public interface ViewStateListener {
    void onViewChanged(View view, int index, boolean state);
}
