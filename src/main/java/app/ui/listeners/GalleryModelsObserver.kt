/*
 * Reacts to the selected gallery album. A null value shows the empty placeholder. Otherwise the
 * placeholder is hidden, the album name goes into the toolbar and fragment.adapter is filled with
 * that album's images from GalleryCache.
 */
package app.ui.listeners

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ixvoro.languagelearning.R
import app.support.GalleryCache
import com.ixvoro.languagelearning.db.models.GalleryModels
import com.ixvoro.languagelearning.views.fragments.GalleryFragment
import java.util.Locale
import timber.log.Timber

/**
 * Observer for gallery models updates.
 *
 * Updates gallery UI with fetched models.
 */
class GalleryModelsObserver(
    private val fragment: GalleryFragment
) : Observer<GalleryModels?> {

    override fun onChanged(galleryModels: GalleryModels?) {
        if (galleryModels == null) {
            val emptyView = fragment.view?.findViewById<ConstraintLayout>(R.id.emptyPlaceHolder)
            emptyView?.visibility = View.VISIBLE
        } else {
            val emptyView = fragment.view?.findViewById<ConstraintLayout>(R.id.emptyPlaceHolder)
            emptyView?.visibility = View.GONE
            fragment.view?.findViewById<TextView>(R.id.toolbar_title)?.text = galleryModels.fileName
            // Timber.tag applies only to the next log call, so the debug line below is logged
            // under this tag.
            Timber.tag("123")
            Timber.d("getPicturesList 1: %s", GalleryCache.copyCachedFiles().size)
            // A name equal to "all photos" ignoring case, e.g. "All Photos", takes every cached
            // file; other names are looked up in galleryMap and get an empty list when the album
            // is missing. toMutableList gives the adapter its own list.
            fragment.adapter.items = (
                if (galleryModels.fileName.lowercase(Locale.getDefault()) == "all photos")
                    GalleryCache.copyCachedFiles()
                else
                    GalleryCache.galleryMap[galleryModels.fileName] ?: arrayListOf()
            ).toMutableList()
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
