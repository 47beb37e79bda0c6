package app.ui.listeners

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.ixvoro.languagelearning.R
import app.support.FeatureFlags
import com.ixvoro.languagelearning.views.fragments.RecentFragment

/**
 * Listener that enters selection mode in the recent fragment.
 *
 * Shows selection mode UI, or a message when there is no data.
 */
class SelectAllClickListener(
    private val fragment: RecentFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Selection mode starts only when at least one recent entry exists; otherwise a toast is
        // shown.
        if (fragment.recentModels.size > 0) {
            // Show selection mode UI
            fragment.view?.findViewById<LinearLayout>(R.id.allSelectionIconCheck)?.visibility = View.VISIBLE
            // The fragment view and its deleteIcon must exist here, or the !! throws.
            fragment.view?.findViewById<ImageView>(R.id.deleteIcon)!!.visibility = View.GONE
            // selectionMode is set before the adapter refresh and toolbar update, so both run with it
            // already true.
            FeatureFlags.selectionMode = true
            fragment.adapter.notifyDataSetChanged()
            fragment.updateToolbarForMode()
        } else {
            Toast.makeText(
                fragment.activity as Context,
                fragment.resources.getString(R.string.no_data_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
