/*
 * Bolds a tab's title in the helpSupportTabLayout when it is selected or reselected. It reaches
 * the label through the TabLayout's view tree: child 0 is the tab strip, the strip's child at the
 * tab position is the tab view, and that view's child 1 is cast to TextView. Only positions 0 and
 * 1 are handled, and nothing clears the bold when a tab is unselected.
 */
package app.ui.listeners

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.views.fragments.HelpSupportFragment
import com.google.android.material.tabs.TabLayout

class HelpTabSelectedListener( private val fragment: HelpSupportFragment) : TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // tab!! throws on a null tab, and requireView throws if the fragment has no view at that
        // moment.
        when (tab!!.position) {
            0-> {
                val tabStrip =
                    fragment.requireView().findViewById<TabLayout>(R.id.helpSupportTabLayout).getChildAt(0) as ViewGroup
                val tabView: LinearLayout = tabStrip.getChildAt(tab.position) as LinearLayout
                // Child 1 must be a TextView, or this cast throws ClassCastException.
                val txt: TextView = tabView.getChildAt(1) as TextView
                txt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            1 -> {
                val tabStrip =
                    fragment.requireView().findViewById<TabLayout>(R.id.helpSupportTabLayout).getChildAt(0) as ViewGroup
                val tabView: LinearLayout = tabStrip.getChildAt(tab.position) as LinearLayout
                val txt: TextView = tabView.getChildAt(1) as TextView
                txt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    /**
     * Empty, so a tab made bold once stays bold after another tab is picked.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Same steps as onTabSelected, so a reselect applies bold again.
        when (tab!!.position) {
            0-> {
                val tabStrip =
                    fragment.requireView().findViewById<TabLayout>(R.id.helpSupportTabLayout).getChildAt(0) as ViewGroup
                val tabView: LinearLayout = tabStrip.getChildAt(tab.position) as LinearLayout
                val txt: TextView = tabView.getChildAt(1) as TextView
                txt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            1 -> {
                val tabStrip =
                    fragment.requireView().findViewById<TabLayout>(R.id.helpSupportTabLayout).getChildAt(0) as ViewGroup
                val tabView: LinearLayout = tabStrip.getChildAt(tab.position) as LinearLayout
                val txt: TextView = tabView.getChildAt(1) as TextView
                txt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }
}
