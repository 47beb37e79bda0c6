/*
 * Shows a searchable list of languages in a RecyclerView and reports the tapped one through a
 * PositionCallback. The full list lives in languageList, and the rows shown come from
 * filterLangList. filterLangList starts as that same list and is replaced when LanguageFilter
 * publishes a search result; a row count is pushed to the repository's statusCode at the same
 * time. Each bind reads the stored "fromlanguage" and "tolanguage" names from preferences to
 * highlight the current choices. A click reads "from_to_selected_lang" to decide whether the "dt"
 * row may be chosen.
 */
package app.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.repository.AppRepository
import app.support.PositionCallback
import app.support.PreferencesManager
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.LanguageModel
import org.koin.java.KoinJavaComponent.inject
import java.util.Locale

class LanguageListAdapter(private val onItemClickListener: PositionCallback) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>(), Filterable {
    /**
     * Complete list that searches run against; callers fill it, and an empty search shows it
     * unchanged.
     */
    @JvmField var languageList = ArrayList<LanguageModel>()
    /**
     * Rows actually displayed and indexed by position; it holds the same list object as
     * languageList until a filter result replaces it.
     */
    var filterLangList: ArrayList<LanguageModel> = languageList

    /**
     * Resolved lazily through Koin on first use; only publishResults touches it, to report the
     * filtered row count.
     */
    private val viewModel: AppRepository by inject(AppRepository::class.java)


    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val currentItem = filterLangList[holder.adapterPosition]
        val langCode = currentItem.languageCode
        val context = holder.itemView.context
        // A row counts as selected when its name equals either stored preference, the source or
        // the target language, so both sides of the current pair are highlighted.
        if (PreferencesManager.getInstance(context).getPrefs().getString("fromlanguage", "")?.equals(currentItem.languageName) == true
            ||PreferencesManager.getInstance(context).getPrefs().getString("tolanguage", "")?.equals(currentItem.languageName) == true
        ) {
            // Every styled property is set in both branches because views are recycled; a row
            // bound as selected keeps its medium font, larger size, colours and tick until the
            // else branch resets them.
            holder.languageName.typeface = ResourcesCompat.getFont(context, R.font.robotomedium)
            holder.languageName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.selected_lang_textsize)
            )
            holder.languageName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.translated_text_color
                )
            )

            holder.languageHint.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.translated_text_color
                )
            )

            holder.tickImage.isVisible=true
        } else {
            holder.tickImage.isGone=true
            holder.languageName.typeface = ResourcesCompat.getFont(context, R.font.robotoregular)
            holder.languageName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.textsize)
            )
            holder.languageName.setTextColor(ContextCompat.getColor(context, R.color.text_color))

            holder.languageHint.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.lang_hint_text_color
                )
            )
        }


        // The name is split at its first "(". For example, "Chinese (Simplified)" shows "Chinese "
        // with the hint "(Simplified)". With no "(", the whole name shows and the hint is hidden.
        // The "dt" row shows its full name with no hint.
        if (langCode != "dt") {
            val languageName =currentItem.languageName.substringBefore("(")
            val languageHint = currentItem.languageName.substringAfter("(", "")
            // substringAfter drops the "(", so it is prepended again when the hint text is set;
            // with no "(" the hint is empty and hidden, and its text is just "(".
            holder.languageHint.isVisible=languageHint.isNotEmpty()
            holder.languageName.text =languageName
            holder.languageHint.text = "($languageHint"
        }else{
            holder.languageName.text = currentItem.languageName
            holder.languageHint.isGone=true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lang, parent, false)
        return LanguageViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filterLangList.size
    }

    override fun getFilter(): Filter {
        return LanguageFilter()
    }


    /**
     * Runs the search for getFilter; each call builds a new filter over the current languageList.
     */
    inner class LanguageFilter() : Filter() {
        override fun performFiltering(searchText: CharSequence?): Filter.FilterResults {

            val searchString = searchText.toString()
            // An empty query returns languageList itself rather than a copy, so after
            // publishResults both properties again refer to one list.
            val filteredList = if (searchString.isEmpty()) {
                languageList
            } else {
                ArrayList<LanguageModel>().apply {
                    languageList.forEach {
                        // Case-insensitive substring test: typing "span" matches "Spanish" because
                        // both sides are lower-cased before contains.
                        if (it.languageName.lowercase(Locale.getDefault())
                                .contains(searchString.lowercase())
                        ) {
                            this.add(it)
                        }
                    }
                }
            }
            // The shown list is swapped in publishResults, on the UI thread that binds the rows.
            return FilterResults().apply {
                this.values = filteredList
            }
        }


        override fun publishResults(searchText: CharSequence?, filterResults: FilterResults?) {
            filterLangList =
                filterResults?.values as ArrayList<LanguageModel>
            // The repository's statusCode receives the number of rows now shown, for example 0
            // when nothing matches the search.
            viewModel.statusCode.value = filterLangList.size
            // The whole list is redrawn because the filtered list may differ anywhere from the
            // previous one.
            notifyDataSetChanged()
        }

    }

    /**
     * Holds one row's name, hint and tick views and handles clicks on the whole row.
     */
    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val languageName: TextView = itemView.findViewById(R.id.itemLangNameID)
        val languageHint: TextView = itemView.findViewById(R.id.langHintTextID)
        val tickImage: ImageView = itemView.findViewById(R.id.tickImageViewID)
        init {
            itemView.setOnClickListener(this)

        }



        override fun onClick(v: View?) {

            // NO_POSITION occurs while the adapter is updating, for example during a pending
            // notifyDataSetChanged; the click is ignored then, so no stale index reaches
            // filterLangList.
            if (adapterPosition != RecyclerView.NO_POSITION) {

                // When the target side is being chosen, the "dt" row is refused with a toast; any
                // other row, or any row while the source side is chosen, goes to the callback with
                // its model and filtered position.
                if (PreferencesManager.getInstance(itemView.context).getPrefs().getString("from_to_selected_lang","")=="to"&& filterLangList[adapterPosition].languageCode=="dt"){
                    Toast.makeText(itemView.context,"Auto-detect not set for Translated Language",Toast.LENGTH_SHORT).show()
                }else {
                    onItemClickListener.onBind(filterLangList[adapterPosition], adapterPosition)
                }
            }
        }


    }
}
