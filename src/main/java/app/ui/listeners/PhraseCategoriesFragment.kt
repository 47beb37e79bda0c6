/*
 * Lists phrase categories in a grid and, on a tap, turns the category title into a phrase list for
 * the next screen. onViewCreated gives the shared HomeViewModel a fresh phraseTypeList, loads it
 * in an IO coroutine and observes it for this view's lifetime. onBind maps the tapped title to a
 * list. Some lists come straight from PhraseLibrary properties; others are rebuilt into
 * PhraseLibrary's single phrases list on every tap. The chosen list is stored in phraseList before
 * navigateToPhrases runs, and the title travels as the navigation argument.
 */
package app.ui.listeners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.PhraseTypeAdapter
import app.support.PhraseLibrary
import app.support.PositionCallback
import app.viewmodels.GetPhraseTypeListCoroutine
import app.viewmodels.HomeViewModel
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.PhraseModel
import com.ixvoro.languagelearning.db.models.PhraseTypeModel
import kotlinx.android.synthetic.main.fragment_phrases.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the phrase categories in a two-column grid. Tapping a category puts its phrases into the
 * activity-shared HomeViewModel and then navigates to the phrase screen with the category title.
 */
class PhraseCategoriesFragment : Fragment(), PositionCallback {
    /**
     * Scoped to the host activity rather than to this fragment, so the screen reached by
     * navigation can get the same HomeViewModel, and the phraseList set in onBind outlives this
     * fragment's view.
     */
    private val phraseTypeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Assigned anew in every onViewCreated, so after a return from the back stack it points at a
     * new adapter. Reading it before the first onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phraseTypeAdapter: PhraseTypeAdapter
    /**
     * Resolved lazily by Koin on first use in onBind. Within this class its phrases list is
     * rewritten by the Health, Travel, Places, Eating Out and Romance branches, so its contents
     * match whichever of those was tapped last.
     */
    private val phraseListViewModel: PhraseLibrary by inject()

    /**
     * DEFAULT_INDEX is a const val, so Kotlin and Java callers get the value 0 inlined rather than
     * read from the companion.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Called for a tapped category. The position argument is not used; only the model's title
     * decides what happens.
     */
    override fun onBind(model: Any, position: Int) {

        // The model must be a PhraseTypeModel; any other type throws ClassCastException here,
        // before any list is touched.
        val actionMyTitle: String = (model as PhraseTypeModel).titlePhraseType

        // Titles are matched exactly and case-sensitively, so a title with different spelling,
        // spacing or case falls through to the else branch.
        val phrases = when (actionMyTitle) {
            "Health" -> {
                // Categories built in place all reuse phraseListViewModel.phrases. clear() comes
                // first so a second tap does not append onto the previous category's entries.
                // apply returns that same list, so anything still holding it from an earlier
                // selection sees the new contents.
                phraseListViewModel.phrases.apply {
                    // After clear the list holds exactly the 72 Health entries that follow,
                    // whatever it held before.
                    clear()
                    //Health & sickness phrase type
                    add(PhraseModel("I want to see a doctor"))
                    add(PhraseModel("I need a ambulance"))
                    add(PhraseModel("I want to go to the hospital"))
                    add(PhraseModel("Where is the nearest pharmacy"))
                    add(PhraseModel("I feel sick"))
                    add(PhraseModel("I would like medicine for...."))
                    add(PhraseModel("It hurts"))
                    add(PhraseModel("I had an accident"))
                    add(PhraseModel("Please call a doctor"))
                    add(PhraseModel("I have health insurance"))
                    add(PhraseModel("How much is the treatment"))
                    add(PhraseModel("How should i take the medicine"))
                    add(PhraseModel("I am allergic to..."))
                    add(PhraseModel("It hurts here"))
                    add(PhraseModel("I have headache"))
                    add(PhraseModel("I have back pain"))
                    add(PhraseModel("I have stomach ache"))
                    add(PhraseModel("I have food poisoning"))
                    add(PhraseModel("I have toothache"))
                    add(PhraseModel("I need paracetamol"))
                    add(PhraseModel("I threw up"))
                    add(PhraseModel("I have a cold"))
                    add(PhraseModel("I am an asthmatic"))
                    add(PhraseModel("I am diabetic"))
                    add(PhraseModel("I am smoker"))
                    add(PhraseModel("My nephew is allergic to eggs"))
                    add(PhraseModel("This medicine should be taken every three hours"))
                    add(PhraseModel("I have a high temperature"))
                    add(PhraseModel("I have to take medicine"))
                    add(PhraseModel("Do you have any cough medicine"))
                    add(PhraseModel("I feel well today"))
                    add(PhraseModel("I am sick"))
                    add(PhraseModel("I have a bad cold"))
                    add(PhraseModel("Your tooth mush be extracted"))
                    // From here the entries are single terms rather than sentences. Both kinds are
                    // plain PhraseModel items in one list, so nothing marks where one group ends.
                    add(PhraseModel("Burn"))
                    add(PhraseModel("Abnormal"))
                    add(PhraseModel("Ache"))
                    add(PhraseModel("Acute"))
                    add(PhraseModel("Ambulance"))
                    add(PhraseModel("Antibiotics"))
                    add(PhraseModel("Asthma"))
                    add(PhraseModel("Bacteria"))
                    add(PhraseModel("Cough"))
                    add(PhraseModel("Headache"))
                    add(PhraseModel("Blood Pressure"))
                    add(PhraseModel("Runny Nose"))
                    add(PhraseModel("Sore throat"))
                    add(PhraseModel("Stomach ache"))
                    add(PhraseModel("Breath"))
                    add(PhraseModel("Broken"))
                    add(PhraseModel("Cancer"))
                    add(PhraseModel("Dentist"))
                    add(PhraseModel("Chickenpox"))
                    add(PhraseModel("Diabetes"))
                    add(PhraseModel("Disease"))
                    add(PhraseModel("Emergency"))
                    add(PhraseModel("Fever"))
                    add(PhraseModel("Feverish"))
                    add(PhraseModel("Heart attack"))
                    add(PhraseModel("HIV"))
                    add(PhraseModel("Immune System"))
                    add(PhraseModel("Injury"))
                    add(PhraseModel("Pain"))
                    add(PhraseModel("Pain killer"))
                    add(PhraseModel("Patient"))
                    add(PhraseModel("Pharmacy"))
                    add(PhraseModel("Swollen"))
                    add(PhraseModel("Temperature"))
                    add(PhraseModel("Therapy"))
                    add(PhraseModel("Virus"))
                    add(PhraseModel("Vomit"))
                    add(PhraseModel("Wound"))
                }
            }
            "Travel" -> {
                // Travel reuses the same list object. Tapping Health and then Travel leaves 47
                // entries, not 72 + 47 = 119, because clear runs first.
                phraseListViewModel.phrases.apply {
                    clear()
                    //travel&direction phrase type
                    add(PhraseModel("Go straight"))
                    add(PhraseModel("Turn left"))
                    add(PhraseModel("Turn right"))
                    add(PhraseModel("Get in/on"))
                    add(PhraseModel("Get off"))
                    add(PhraseModel("Transfer"))
                    add(PhraseModel("Taxi"))
                    add(PhraseModel("Direction"))
                    add(PhraseModel("Boad"))
                    add(PhraseModel("Station"))
                    add(PhraseModel("Return"))
                    add(PhraseModel("Subway"))
                    add(PhraseModel("Train"))
                    add(PhraseModel("Bus"))
                    add(PhraseModel("Van"))
                    add(PhraseModel("By car"))
                    add(PhraseModel("By Plane"))
                    add(PhraseModel("Roundabout"))
                    add(PhraseModel("One way"))
                    add(PhraseModel("Group ticket"))
                    add(PhraseModel("Child ticket"))
                    add(PhraseModel("Family ticket"))
                    add(PhraseModel("By foot"))
                    add(PhraseModel("East"))
                    add(PhraseModel("West"))
                    add(PhraseModel("South"))
                    add(PhraseModel("North"))
                    add(PhraseModel("There"))
                    add(PhraseModel("Far away"))
                    add(PhraseModel("Here"))
                    add(PhraseModel("At the corner"))
                    add(PhraseModel("Opposite of/ Across from"))
                    add(PhraseModel("Next to"))
                    add(PhraseModel("Behind"))
                    add(PhraseModel("In front of"))
                    add(PhraseModel("Straight ahead"))
                    add(PhraseModel("Up"))
                    add(PhraseModel("Down"))
                    add(PhraseModel("Bridge"))
                    add(PhraseModel("Foot Bridge"))
                    add(PhraseModel("Road"))
                    add(PhraseModel("Traffic lights"))
                    add(PhraseModel("Tunnel"))
                    add(PhraseModel("Crossing"))
                    add(PhraseModel("Motorcycle"))
                    add(PhraseModel("Bicycle"))
                    add(PhraseModel("Ferry boat"))
                }
            }
            "Places" -> {
                // Places rebuilds the shared list with 37 entries. A later tap on Dialogues or
                // another property-backed category leaves these 37 in place, since only the
                // in-place branches clear it.
                phraseListViewModel.phrases.apply {
                    clear()
                    //Places phrase type
                    add(PhraseModel("Beach"))
                    add(PhraseModel("Sea"))
                    add(PhraseModel("Zoo"))
                    add(PhraseModel("Temple"))
                    add(PhraseModel("Museum"))
                    add(PhraseModel("Monument"))
                    add(PhraseModel("Pavilion"))
                    add(PhraseModel("House"))
                    add(PhraseModel("Garden"))
                    add(PhraseModel("Restaurant"))
                    add(PhraseModel("Swimming pool"))
                    add(PhraseModel("Tower"))
                    add(PhraseModel("Shopping mall"))
                    add(PhraseModel("Market"))
                    add(PhraseModel("Supermarket"))
                    add(PhraseModel("Food court"))
                    add(PhraseModel("Police station"))
                    add(PhraseModel("Train station"))
                    add(PhraseModel("Bus Station"))
                    add(PhraseModel("Airport"))
                    add(PhraseModel("Harbor"))
                    add(PhraseModel("Hotel"))
                    add(PhraseModel("Hostel"))
                    add(PhraseModel("Apartment"))
                    add(PhraseModel("Bar"))
                    add(PhraseModel("Club"))
                    add(PhraseModel("Casino"))
                    add(PhraseModel("Reception"))
                    add(PhraseModel("Toilet"))
                    add(PhraseModel("Bedroom"))
                    add(PhraseModel("Living room"))
                    add(PhraseModel("Kitchen"))
                    add(PhraseModel("Thai message"))
                    add(PhraseModel("University"))
                    add(PhraseModel("School"))
                    add(PhraseModel("Kindergarten"))
                    add(PhraseModel("Place"))
                }
            }
            "Dialogues" -> phraseListViewModel.greetings

            "Food" -> phraseListViewModel.foodPhrases
            "Questions" -> phraseListViewModel.questionWords
            "Fruit" -> phraseListViewModel.fruitPhrases
            "Vegetables" -> phraseListViewModel.vegetablePhrases
            "Eating Out" -> {
                // Same shared list as Health. Entries are kept in insertion order, repeats
                // included, because nothing here removes duplicates.
                phraseListViewModel.phrases.apply {
                    // After this clear the list holds 34 entries, and each repeated or reworded
                    // sentence counts as its own item.
                    clear()
                    add(PhraseModel("I am hungry"))
                    add(PhraseModel("I am full"))
                    add(PhraseModel("I have already reserved a table"))
                    add(PhraseModel("What dishes do you recommend"))
                    add(PhraseModel("May I have a menu?"))
                    add(PhraseModel("My i order some food?"))
                    add(PhraseModel("I would like to order.."))
                    add(PhraseModel("May i have a glass of water"))
                    add(PhraseModel("I'd like to have a bottle of beer"))
                    add(PhraseModel("I'd like to have a cocktail"))
                    add(PhraseModel("May i have a knife?"))
                    add(PhraseModel("I am vegetarian"))
                    add(PhraseModel("I am allergic to..."))
                    add(PhraseModel("Does the food contain nuts?"))
                    add(PhraseModel("I like spicy food"))
                    add(PhraseModel("A little spicy please"))
                    add(PhraseModel("Not Spicy Please"))
                    add(PhraseModel("Enjoy your meal"))
                    add(PhraseModel("It is very delicious"))
                    add(PhraseModel("May i have the bill?"))
                    add(PhraseModel("Can i pay with credit card?"))
                    add(PhraseModel("May i have a receipt?"))
                    add(PhraseModel("You're invited"))
                    add(PhraseModel("Keep the change"))
                    add(PhraseModel("What do you like to eat?"))
                    add(PhraseModel("I will pay the bill"))
                    add(PhraseModel("Could you recommend a nice restaurant near here?"))
                    add(PhraseModel("I don't like chocolate"))
                    add(PhraseModel("I am hungry"))
                    add(PhraseModel("I'm full"))
                    add(PhraseModel("I've already reserved a table"))
                    add(PhraseModel("What dishes do you recommend?"))
                    add(PhraseModel("May i order some food?"))
                    add(PhraseModel("I would like to order..."))
                }
            }
            "Shopping" -> phraseListViewModel.shoppingPhrases

            "Body" -> phraseListViewModel.bodyPhrases

            "Colors" -> phraseListViewModel.colorPhrases

            "Family" -> phraseListViewModel.familyPhrases

            "Greetings" -> phraseListViewModel.introductionPhrases

            "Accommodation" -> phraseListViewModel.hotelPhrases

            "Romance" -> {
                // Romance rebuilds the same list with 22 entries. Every in-place branch returns
                // this one object, so a tap on Health after Romance hands phraseList the reference
                // it already had. LiveData still notifies its observers, because setValue does not
                // compare the old and new values.
                phraseListViewModel.phrases.apply {
                    clear()
                    //romance phrase type
                    add(PhraseModel("I miss you"))
                    add(PhraseModel("I love you"))
                    add(PhraseModel("Do you love me?"))
                    add(PhraseModel("Do you miss me?"))
                    add(PhraseModel("I like you very much"))
                    add(PhraseModel("Do you like me?"))
                    add(PhraseModel("May i kiss you?"))
                    add(PhraseModel("Do you have a boyfriend?"))
                    add(PhraseModel("Do you have a girlfriend?"))
                    add(PhraseModel("Can i offer you a ride home?"))
                    add(PhraseModel("Would you like to dance with me?"))
                    add(PhraseModel("Sweet dreams"))
                    add(PhraseModel("Can i take you out sometime?"))
                    add(PhraseModel("I want to see you"))
                    add(PhraseModel("Do you want to go see a movie together?"))
                    add(PhraseModel("Can i ask you something?"))
                    add(PhraseModel("Please stay with me"))
                    add(PhraseModel("Can i hug you?"))
                    add(PhraseModel("You are very beautiful"))
                    add(PhraseModel("You are very handsome"))
                    add(PhraseModel("You are very sexy"))
                    add(PhraseModel("I like the you are"))
                }
            }
            "Time & Date" -> phraseListViewModel.dateAndTimePhrases

"Banking" -> phraseListViewModel.bankingPhrases

            "Numbers" -> phraseListViewModel.numberPhrases

            "Journey" -> phraseListViewModel.transportPhrases
            "Feelings" -> phraseListViewModel.feelingPhrases
            "Sightseeing" -> phraseListViewModel.touristPhrases
            "Emergency" -> phraseListViewModel.emergencyPhrases
            "Post Office" -> phraseListViewModel.postPhrases
            "Phone & Web" -> phraseListViewModel.phoneAndInternetPhrases
"Business" -> phraseListViewModel.workPhrases

"Occupations" -> phraseListViewModel.occupationPhrases
"Conversation" -> phraseListViewModel.conversationPhrases
            "Hobbies" -> phraseListViewModel.hobbyPhrases
            "Living" -> phraseListViewModel.shoppingPhrases
            "Love" -> phraseListViewModel.romancePhrases


            else -> {
                // An unknown title shows a short toast and returns early. phraseList keeps its
                // previous value and no navigation happens.
                Toast.makeText(activity as Context, "Not match Phrase", Toast.LENGTH_SHORT).show()
                // A when branch that returns has type Nothing, so phrases is typed by the other
                // branches and is never null below. The toast needs a non-null activity, so this
                // branch requires the fragment to be attached.
                return
            }
        }

        // The list is published before navigating so the destination finds the chosen category's
        // phrases already set when it reads the shared view model.
        phraseTypeViewModel.phraseList.value = phrases
        // Reached only for a matched title. LiveData.setValue on the line above throws when called
        // off the main thread, so onBind has to be called on it. The title, for example "Time &
        // Date", is passed unchanged as the navigation argument.
        navigateToPhrases(actionMyTitle)

    }
    /**
     * Wires the grid and starts loading the category list each time the view is created, so
     * returning from the back stack loads it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps run in this order: the adapter and grid are set first, then a new
        // phraseTypeList replaces any earlier one, then the load starts, then the observer is
        // added on viewLifecycleOwner. LiveData removes that observer when this view is destroyed,
        // so creating the view again does not pile up observers.
        phraseTypeAdapter = PhraseTypeAdapter()

        // Adapter content changes are treated as not changing the RecyclerView's own size, which
        // skips a relayout of the parent.
        phrasesRecyclerViewID.setHasFixedSize(true)
        // The adapter receives no items in this method; they come through phraseTypeList. If the
        // IO load sets or posts a value before observe is called, the observer still gets that
        // latest value once it becomes active.
        phrasesRecyclerViewID.adapter = phraseTypeAdapter
        // Two columns. With 7 categories this gives 4 rows, the last holding one item.
        phrasesRecyclerViewID.layoutManager = GridLayoutManager(context, 2)

        // A fresh LiveData is assigned before the coroutine starts and before observing, so the
        // load and the observer below both use this instance rather than one left from an earlier
        // view.
        phraseTypeViewModel.phraseTypeList = MutableLiveData<List<PhraseTypeModel>>()
        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled when the shared
        // view model is cleared, not when this fragment's view is destroyed.
        phraseTypeViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = GetPhraseTypeListCoroutine(phraseTypeViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit

        )
        // Now setup observer
        phraseTypeViewModel.phraseTypeList.observe(
            viewLifecycleOwner,
            PhraseTypeObserver( this@PhraseCategoriesFragment)
        )

    }

    /**
     * Only inflates. The synthetic phrasesRecyclerViewID is looked up in the view returned here,
     * so it cannot be reached until this has run, which is why all wiring waits for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_phrases, container, false)
    }

    /**
     * Navigates to the phrase screen with the category title as its argument.
     */
    private fun navigateToPhrases(myTitle: String) {
        // NavController.navigate throws IllegalArgumentException when the current destination has
        // no such action, for example after a quick second tap once navigation has already left
        // this screen. Failures are only printed, and the user stays on this screen.
        try {
            // Built from the title matched in onBind, so the argument is always one of the exact
            // strings in the when above, such as "Eating Out".
            val action =
                MainToPhraseTypeDirections(
                    myTitle


                )

            // findNavController throws IllegalStateException when this fragment is not inside a
            // NavHost. The catch below handles that the same way as a missing action.
            findNavController().navigate(action)

        } catch (e: Exception) {
            // The failure is only logged. phraseList was set before this call, so a failed
            // navigation leaves the shared view model holding the tapped category's list while the
            // user stays here.
            e.printStackTrace()
        }
    }


    /**
     * Adds nothing to the base behaviour. phraseTypeAdapter keeps its old adapter until the next
     * onViewCreated replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
