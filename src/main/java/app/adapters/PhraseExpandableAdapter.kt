/*
 * Drives an expandable list of phrases: each group row shows a phrase, and its single child row
 * shows that phrase's translation with share, copy, pronounce and bookmark actions. Translation,
 * sharing and bookmark changes go through the PhraseActionListener supplied by the caller. The
 * child asks for a translation every time the child view is built and fills the view when the
 * callback answers. lastTranslation is shared between the two view builders: drawing an expanded
 * group clears it, and an empty value makes the child show its progress bar in place of the text
 * until a result arrives.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.PreferencesManager
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.PhraseModel
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import java.util.Locale

class PhraseExpandableAdapter(
    @JvmField val dataCallBack: PhraseActionListener
) : BaseExpandableListAdapter() {
    /**
     * Implemented by the host; translatePhrase answers through its callback with the translated
     * text and whether the phrase is bookmarked.
     */
    interface PhraseActionListener {
        fun onShareClick(groupPosition: Int, text: String)
        fun translatePhrase(groupPosition: Int, text: String,callback: (String,Boolean)->Unit)
        fun onBookmarkChanged(groupPosition: Int, text: String, isBookmarked: Boolean)
    }

    /**
     * One entry per group; callers fill this list, and group and child lookups both index it by
     * group position.
     */
    @JvmField val phraseDataList = ArrayList<PhraseModel>()

    /**
     * Each group has one child, so the child is the group's own phrase model whatever
     * childPosition is.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return phraseDataList[groupPosition]
    }
    /**
     * Latest translation text, or empty while none is held; reset when a group is drawn expanded
     * or a lookup reports no data.
     */
    var lastTranslation=""

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled view is reused; a new one is inflated with no parent, so the parent's layout
        // params are not applied to it.
        val view = convertView
            ?: (parent!!.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.child_item, null)

        Timber.tag("phrase_translate").d("phrase translate")
        val phraseText = phraseDataList[groupPosition]
        // With no translation held, the text is hidden and the progress bar shown until the
        // callback below swaps them back.
        if (lastTranslation.isEmpty()) {
            view?.findViewById<TextView>(R.id.phraseTranslateTextIDD)?.visibility = View.GONE
            view?.findViewById<ProgressBar>(R.id.phraseChildProgress)?.visibility = View.VISIBLE
            lastTranslation=""
        }
        // The callback updates this view when it answers: "no data found" is treated as a failed
        // lookup and reported as a network problem, while any other text becomes the shown
        // translation and sets the bookmark star from isBookmarked.
        dataCallBack.translatePhrase(0, phraseText.phrase) { result, isBookmarked ->
            if(result == "no data found"){
                view?.findViewById<ProgressBar>(R.id.phraseChildProgress)?.visibility = View.GONE
                Toast.makeText(
                    parent?.context,
                    "Network is not available ",
                    Toast.LENGTH_SHORT
                ).show()
                lastTranslation=""
            }else{
                lastTranslation=result
                view?.findViewById<ImageView>(R.id.phraseBookmarkImageViewId)?.setImageResource(
                    if (isBookmarked) R.drawable.ic_new_fillstar_bc else R.drawable.ic_new_unfillstar_bc
                )
                view?.findViewById<ProgressBar>(R.id.phraseChildProgress)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.phraseTranslateTextIDD)?.apply {
                    this.visibility = View.VISIBLE
                    this.text = result
                }
            }
        }

        // Click handlers are created on each bind and receive the adapter, the list and the
        // clicked view.
        view?.findViewById<ImageView>(R.id.phraseShareImageViewID)?.apply {
            setOnClickListener(SharePhraseClickListener(this@PhraseExpandableAdapter,parent,this))
        }
        view?.findViewById<ImageView>(R.id.phraseCopyImageViewID)?.apply {
            setOnClickListener(CopyPhraseClickListener(this@PhraseExpandableAdapter,parent,this))
        }
        view?.findViewById<ConstraintLayout>(R.id.pronouncePhraseLayoutID)?.apply {
            setOnClickListener(PronouncePhraseClickListener(this@PhraseExpandableAdapter,parent,this))
        }
        view?.findViewById<TextView>(R.id.phraseToTranslatedLangTextID)?.apply {
            // The label shows the stored target-language name upper-cased through doWithString,
            // for example "spanish" becomes "SPANISH".
            val lang = tinyDb.getPrefs()
                .getString("tolanguage", "")
            doWithString(lang){
                text = it.uppercase(Locale.getDefault())
            }
        }
        // The bookmark handler also receives this group's phrase model.
        view?.findViewById<ImageView>(R.id.phraseBookmarkImageViewId)?.apply {
            setOnClickListener(
                TranslatePhraseClickListener(
                    this@PhraseExpandableAdapter,
                    phraseText,
                    parent,
                    this
                )
            )
        }
        return view!!

    }

    /**
     * Preferences resolved lazily through Koin; getChildView reads the target language label from
     * them.
     */
    private val tinyDb: PreferencesManager by inject(PreferencesManager::class.java)


    /**
     * Exactly one child per group, the translation row, so getChildId only ever sees position 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return phraseDataList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return phraseDataList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView
            ?: (parent!!.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.group_item, null)
        var phraseText = phraseDataList[groupPosition]

        view?.findViewById<TextView>(R.id.phraseText_ID)?.apply {
            text = phraseText.phrase
        }


        if (isExpanded) {
            view?.findViewById<ImageView>(R.id.phraseSpinnerImageViewID)
                ?.setImageResource(R.drawable.ic_spinner_open_icon)
        } else{
            view?.findViewById<ImageView>(R.id.phraseSpinnerImageViewID)
                ?.setImageResource(R.drawable.ic_close_spinner)

        }

        // Expanding a group clears the held translation, so the next child bind shows the progress
        // bar until its own translation arrives.
        if(isExpanded){
            lastTranslation=""
        }
        return view!!
    }

    /**
     * IDs are plain positions, so they are reported as unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
