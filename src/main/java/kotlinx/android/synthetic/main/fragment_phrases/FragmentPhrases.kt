package kotlinx.android.synthetic.main.fragment_phrases

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.languagelearning.R

/** The synthetic view property PhraseCategoriesFragment reads from fragment_phrases, by findViewById on its view. */
val Fragment.phrasesRecyclerViewID: RecyclerView
    get() = requireView().findViewById(R.id.phrasesRecyclerViewID)
