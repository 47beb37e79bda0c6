/*
 * Lets the user pick a source or target language from a searchable list and saves the choice in
 * preferences. Picks come in through onBind, called by the list adapter, which is built with this
 * fragment as its PositionCallback. onBind and the click handlers rewrite the "from", "to" and
 * third-language preference keys, and the update helpers then read those keys back to refresh
 * labels and highlights. The "from_to_selected_lang" key decides which side an edit applies to,
 * and every handler reads it. Views are looked up through a cache that is emptied when the view is
 * destroyed, and the list data arrives through LiveData observers registered in onViewCreated.
 */
package com.ixvoro.languagelearning.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.repository.AppRepository
import app.support.PositionCallback
import app.support.PreferencesManager
import app.adapters.LanguageListAdapter
import app.ui.listeners.LanguageCountObserver
import app.ui.listeners.LanguageFragmentArgs
import app.ui.listeners.LanguageListObserver
import app.utils.AppUtils
import app.viewmodels.HomeViewModel
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.LanguageModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as the adapter's position callback and as the single click listener for every header and
 * chip view, telling them apart by view id in onClick.
 */
class LanguageFragment : Fragment(), PositionCallback, View.OnClickListener {
    /**
     * Public so the observers, which receive this fragment, can reach the adapter; passing this
     * makes the adapter call back into onBind when a row is chosen.
     */
    @JvmField val languageAdapter = LanguageListAdapter(this)
    private val args by navArgs<LanguageFragmentArgs>()
    /**
     * sharedViewModel scopes the HomeViewModel to the host activity, so flagOne and the language
     * list are seen by the other screens in that activity.
     */
    private val viewModel: HomeViewModel by sharedViewModel()
    /**
     * Set from the navigation argument at the start of onViewCreated; reading it before then
     * throws.
     */
    lateinit var navigationSource: String
    private val languageCountModel: AppRepository by inject()
    private val tinyDb: PreferencesManager by inject()
    /**
     * Maps a view id to the view found for it in the current hierarchy; cleared in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view for id, looking it up in the fragment's view on a miss. It returns
     * null before the view exists or when the id is absent, and such misses are not stored, so a
     * later call tries again.
     */
    fun findCachedView(id: Int): View? {
        if (!viewCache.containsKey(id)) {
            (view?.findViewById<View>(id))?.let {
                viewCache[id] = it
            }
        }
        return viewCache[id]
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Handles a row pick: the model must be a LanguageModel, or the cast throws. The pick is
     * accepted only if its code differs from both the current from and to codes. Otherwise a toast
     * is shown and nothing changes.
     */
    override fun onBind(model: Any, position: Int) {
        model as LanguageModel
        if (tinyDb.prefs.getString(
                "languageFromCode",
                ""
            ) != model.languageCode &&
            tinyDb.prefs.getString(
                "languageToCode",
                ""
            ) != model.languageCode
        ) {
            // Raised on the shared view model so other screens observing it can react to the
            // change.
            viewModel.flagOne.value = true

            // The picked language replaces the side being edited; the old one becomes the third language
            if (tinyDb.prefs.getString(
                    "from_to_selected_lang",
                    ""
                ) == "from"
            ) {
                // Handle "from" language selection
                tinyDb.setStringSafely(
                    "thirdnamelang",
                    tinyDb.prefs.getString(
                        "fromlanguage",
                        ""
                    )
                )
                // Example: from is English with code "en", the side being edited is "from", and
                // the user picks Spanish "es". The third slot becomes English, "en" and the old
                // from flag, and from becomes Spanish. Any side value other than exactly "from",
                // including an unset one, takes the "to" branch below.
                tinyDb.setStringSafely(
                    "thirdlangc",
                    tinyDb.prefs.getString(
                        "languageFromCode",
                        ""
                    )
                )
                tinyDb.setInt(
                    "thirdnameF",
                    tinyDb.prefs.getInt("flagfrom", 0)
                )
                // Overwritten only after the old from values have been copied into the third slot;
                // the reverse order would lose them.
                tinyDb.setStringSafely("fromlanguage", model.languageName)
                tinyDb.setStringSafely("languageFromCode", model.languageCode)
                tinyDb.setInt("flagfrom", model.countryFlag)
            } else {
                // Handle "to" language selection
                tinyDb.setStringSafely(
                    "thirdnamelang",
                    tinyDb.prefs.getString("tolanguage", "")
                )
                tinyDb.setStringSafely(
                    "thirdlangc",
                    tinyDb.prefs.getString(
                        "languageToCode",
                        ""
                    )
                )
                tinyDb.setInt(
                    "thirdnameF",
                    tinyDb.prefs.getInt("flagto", 0)
                )
                // Same ordering as the "from" branch: the old to values are saved to the third
                // slot first.
                tinyDb.setStringSafely("tolanguage", model.languageName)
                tinyDb.setStringSafely("languageToCode", model.languageCode)
                tinyDb.setInt("flagto", model.countryFlag)
            }

            // Update UI elements
            updateThirdLanguageLabel()
            updateLanguageHeader()
            updateLanguageSelection()

            // Refresh languages and navigate back
            AppUtils.refreshLanguages(requireActivity())
            // Leaves the screen straight after the refresh, so the updated labels above are only
            // briefly visible.
            findNavController().navigateUp()
        } else {
            Toast.makeText(activity as Context, "Language should not be same", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Wires the list, the click listeners, the search box and the observers, then fills the labels
     * from the stored preferences.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigationSource = args.fromPhraseScreen
        findCachedView(R.id.allLangRecyclerViewID)?.let { recyclerView ->
            (recyclerView as RecyclerView).setHasFixedSize(true)
        }
        findCachedView(R.id.allLangRecyclerViewID)?.let { recyclerView ->
            (recyclerView as RecyclerView).adapter = languageAdapter
        }
        // Each listener is registered only if the view is found; a missing id is skipped without
        // error.
        findCachedView(R.id.spinner2)?.setOnClickListener(this)
        findCachedView(R.id.fromLanguageLayoutID)?.setOnClickListener(this)
        findCachedView(R.id.toLanguageLayoutID)?.setOnClickListener(this)
        findCachedView(R.id.languageExchangeID)?.setOnClickListener(this)
        findCachedView(R.id.selectedLanguageNameID)?.setOnClickListener(this)
        findCachedView(R.id.unSelectedLanguageNameID)?.setOnClickListener(this)
        findCachedView(R.id.thirdUsedLangNameID)?.setOnClickListener(this)

        // These lateinit views are assigned here and nowhere else; touching them before
        // onViewCreated throws.
        histEmptyIcon = view.findViewById(R.id.histEmptyIconID)
        historyText = view.findViewById(R.id.historyTextID)
        histDesc = view.findViewById(R.id.histDescID)
        allText = view.findViewById(R.id.allTextID)
        recentLangLayout = view.findViewById(R.id.recentLangLayoutID)
        languageLine = view.findViewById(R.id.languageLineId)

        // Adjust UI based on navigation source
        if (navigationSource.contains("navigateFromPhraseFrag")) {
            // Must come after the setOnClickListener calls above, because registering a click
            // listener makes a view clickable again. Coming from the phrase screen, only the to
            // side can be edited and the languages cannot be swapped.
            findCachedView(R.id.fromLanguageLayoutID)?.setClickable(false)
            findCachedView(R.id.languageExchangeID)?.setClickable(false)
        } else {
            findCachedView(R.id.fromLanguageLayoutID)?.setClickable(true)
            findCachedView(R.id.languageExchangeID)?.setClickable(true)
        }

        // The observer receives this fragment and is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        viewModel.getLangList().observe(viewLifecycleOwner, LanguageListObserver(this))
        updateLanguageHeader()
        updateLanguageSelection()
        updateThirdLanguageLabel()
        // A non-null cast: the layout must contain this SearchView or the fragment crashes here.
        val searchView: SearchView = findCachedView(R.id.languageSearchViewID) as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters only while the list is not scrolling, so typing during a scroll leaves the
            // list unfiltered. Returning false leaves the SearchView's own handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (isIdle)
                    languageAdapter.filter.filter(newText)
                return false
            }
        })
        viewModel.appRepository.verificationCode.observe(
            viewLifecycleOwner, LanguageCountObserver(this)
        )
        // Tracks scroll state for the search filter. IDLE sets isIdle to true, and any other state
        // leaves it false; when it is already false the early return keeps it unchanged.
        findCachedView(R.id.allLangRecyclerViewID)?.let { recyclerView ->
            (recyclerView as RecyclerView).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    isIdle = when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> true
                        else -> {
                            if (!isIdle) return
                            else false
                        }
                    }
                }
            })
        }


    }
    lateinit var histEmptyIcon: ImageView
    lateinit var historyText: TextView
    lateinit var histDesc: TextView
    lateinit var allText: TextView
    lateinit var recentLangLayout: ConstraintLayout
    lateinit var languageLine: View
    private var isIdle = true

    /**
     * The view is force-unwrapped, so a null view throws. Each branch writes preferences first and
     * then refreshes the views that depend on them.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.toLanguageLayoutID -> {
                // Only switches which side is being edited; no language value changes, so the
                // screen stays open.
                tinyDb.setStringSafely("from_to_selected_lang", "to")
                updateLanguageSelection()
                updateThirdLanguageLabel()
            }

            R.id.fromLanguageLayoutID -> {
                tinyDb.setStringSafely("from_to_selected_lang", "from")
                updateLanguageSelection()
                updateThirdLanguageLabel()
            }

            // Animates the exchange icon, lets AppUtils swap the stored languages, then redraws
            // the chips and header. The third-language label is not refreshed on this path.
            R.id.languageExchangeID -> {
                AppUtils.animateView(activity as Context, findCachedView(R.id.languageExchangeID) as ImageView)
                AppUtils.swapLanguages(tinyDb, viewModel)
                updateLanguageSelection()
                updateLanguageHeader()
            }

            R.id.unSelectedLanguageNameID, R.id.selectedLanguageNameID -> {

                Toast.makeText(activity as Context, "Already Selected ", Toast.LENGTH_SHORT).show()
            }

            R.id.spinner2 -> {
                AppUtils.runWithActivity(this) {
                    findNavController().navigateUp()
                }
            }

            // Swaps the edited side's name, code and flag with the third slot. Example: from is
            // English and third is German; afterwards from is German and third is English. The old
            // values are held in locals first so neither triple is lost.
            R.id.thirdUsedLangNameID -> {
                viewModel.flagOne.value = true
                if (tinyDb.prefs.getString(
                        "from_to_selected_lang",
                        ""
                    ) == "from"
                ) {
                    val name = tinyDb.prefs.getString("fromlanguage", "")
                    val code = tinyDb.prefs.getString("languageFromCode", "")
                    val flag = tinyDb.prefs.getInt("flagfrom", 0)
                    tinyDb.setStringSafely(
                        "fromlanguage",
                        tinyDb.prefs.getString("thirdnamelang", "")
                    )
                    tinyDb.setStringSafely(
                        "languageFromCode",
                        tinyDb.prefs.getString("thirdlangc", "")
                    )
                    tinyDb.setInt("flagfrom", tinyDb.prefs.getInt("thirdnameF", 0))
                    tinyDb.setStringSafely("thirdnamelang", name)
                    tinyDb.setStringSafely("thirdlangc", code)
                    tinyDb.setInt("thirdnameF", flag)
                } else {
                    val name = tinyDb.prefs.getString("tolanguage", "")
                    val code = tinyDb.prefs.getString("languageToCode", "")
                    val flag = tinyDb.prefs.getInt("flagto", 0)
                    tinyDb.setStringSafely(
                        "tolanguage",
                        tinyDb.prefs.getString("thirdnamelang", "")
                    )
                    tinyDb.setStringSafely(
                        "languageToCode",
                        tinyDb.prefs.getString("thirdlangc", "")
                    )
                    tinyDb.setInt("flagto", tinyDb.prefs.getInt("thirdnameF", 0))
                    tinyDb.setStringSafely("thirdnamelang", name)
                    tinyDb.setStringSafely("thirdlangc", code)
                    tinyDb.setInt("thirdnameF", flag)
                }
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Shows the third-language label only when a third name is stored. If none is stored, or the
     * side value is neither "from" nor "to", the label keeps whatever visibility it already had.
     */
    private fun updateThirdLanguageLabel() {
        if (tinyDb.prefs.getString("thirdnamelang", "") != "") {

            when (tinyDb.prefs.getString("from_to_selected_lang", "")) {
                "from" -> {
                    (findCachedView(R.id.thirdUsedLangNameID) as TextView?)?.visibility = View.VISIBLE
                    AppUtils.observeText(
                        tinyDb.prefs.getString("thirdnamelang", "")
                    ) { text ->
                        (findCachedView(R.id.thirdUsedLangNameID) as TextView).text = text
                    }
                }

                "to" -> {
                    // When the third code is "dt", the label is hidden: Auto-Detect cannot be the target.
                    if (tinyDb.prefs.getString("thirdlangc", "") != "dt") {
                        (findCachedView(R.id.thirdUsedLangNameID) as TextView?)?.visibility = View.VISIBLE
                        AppUtils.observeText(
                            tinyDb.prefs.getString(
                                "thirdnamelang",
                                ""
                            )
                        ) { text ->
                            (findCachedView(R.id.thirdUsedLangNameID) as TextView).text = text
                        }
                    } else {
                        (findCachedView(R.id.thirdUsedLangNameID) as TextView?)?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Puts the language of the side being edited in the selected chip and the other side's
     * language in the unselected chip, and highlights the matching layout. Any side value other
     * than "from" is treated as "to".
     */
    private fun updateLanguageSelection() {

        if (tinyDb.prefs.getString("from_to_selected_lang", "") == "from") {
            AppUtils.observeText(
                tinyDb.prefs.getString("fromlanguage", "")
            ) { text ->
                (findCachedView(R.id.selectedLanguageNameID) as TextView).text = text
            }
            AppUtils.observeText(
                tinyDb.prefs.getString("tolanguage", "")
            ) { text ->
                (findCachedView(R.id.unSelectedLanguageNameID) as TextView).text = text
            }
            findCachedView(R.id.fromLanguageLayoutID)?.setBackgroundResource(
                R.drawable.selected_lang_bg
            )
            findCachedView(R.id.toLanguageLayoutID)?.setBackgroundResource(
                R.drawable.un_selected_lang_bg
            )
        } else {
            AppUtils.observeText(
                tinyDb.prefs.getString("tolanguage", "")
            ) { text ->
                (findCachedView(R.id.selectedLanguageNameID) as TextView).text = text
            }
            AppUtils.observeText(
                tinyDb.prefs.getString("fromlanguage", "")
            ) { text ->
                (findCachedView(R.id.unSelectedLanguageNameID) as TextView).text = text
            }
            findCachedView(R.id.fromLanguageLayoutID)?.setBackgroundResource(
                R.drawable.un_selected_lang_bg
            )
            findCachedView(R.id.toLanguageLayoutID)?.setBackgroundResource(
                R.drawable.selected_lang_bg
            )
        }
    }

    /**
     * Writes both stored language names into the header, then sets the same highlight as
     * updateLanguageSelection. The header views are cast as nullable, so a missing header view is
     * skipped.
     */
    private fun updateLanguageHeader() {

        AppUtils.observeText(
            tinyDb.prefs.getString("fromlanguage", "")
        ) { text ->
            (findCachedView(R.id.langFragFromLangID) as TextView?)?.text = text
        }
        AppUtils.observeText(
            tinyDb.prefs.getString("tolanguage", "")
        ) { text ->
            (findCachedView(R.id.languageFragtoLangID) as TextView?)?.text = text
        }
        if (tinyDb.prefs.getString("from_to_selected_lang", "") == "from") {
            findCachedView(R.id.fromLanguageLayoutID)?.setBackgroundResource(
                R.drawable.selected_lang_bg
            )
            findCachedView(R.id.toLanguageLayoutID)?.setBackgroundResource(
                R.drawable.un_selected_lang_bg
            )
        } else {
            findCachedView(R.id.fromLanguageLayoutID)?.setBackgroundResource(
                R.drawable.un_selected_lang_bg
            )
            findCachedView(R.id.toLanguageLayoutID)?.setBackgroundResource(
                R.drawable.selected_lang_bg
            )
        }
    }

    /**
     * Adds a back handler tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed. Back then goes up the navigation graph, the same as the spinner2 click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppUtils.runWithActivity(this@LanguageFragment) {
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_language, container, false)
    }

    /**
     * On each resume, publishes the adapter's current list size through the repository's
     * verificationCode value. onViewCreated observes viewModel.appRepository.verificationCode with
     * a LanguageCountObserver.
     */
    override fun onResume() {
        super.onResume()
        languageCountModel.verificationCode.value = languageAdapter.languageList.size
    }

    /**
     * The fragment can outlive its view, for example while on the back stack, so cached views from
     * the old hierarchy are dropped; findCachedView then looks them up again in the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
