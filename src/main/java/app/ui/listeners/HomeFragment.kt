package app.ui.listeners

import com.ixvoro.languagelearning.db.models.RecentModel

// TEMPORARY (issue 12): the two statics of HomeFragment that TranslationSaveObserver writes, so the
// camera chain compiles before the home issue brings pending/.../HomeFragment.kt back. On merge,
// take the real HomeFragment.kt and drop this file.
class HomeFragment {
    companion object {
        @JvmField
        var lastRecent: RecentModel? = null

        @JvmField
        var adShown: Boolean = false
    }
}
