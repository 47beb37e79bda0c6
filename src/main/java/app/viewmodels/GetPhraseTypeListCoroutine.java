/*
 * Coroutine body that rebuilds the fixed catalogue of phrase categories, each a drawable id and a
 * label, in the repository's PhraseTypeHolder and posts it into HomeViewModel.phraseTypeList. The
 * holder's list is replaced with a new empty one, then filled through nested Outline.addPhraseType
 * calls that each take and return the list, and finally the holder's list is posted. Running it
 * again starts from an empty list, so entries are not appended twice.
 */
package app.viewmodels;

import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

import app.outline.Outline;

import app.support.PhraseTypeHolder;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * create copies the view model into a new instance, and invoke runs invokeSuspend once with Unit.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$getPhraseTypeList$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPhraseTypeListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public GetPhraseTypeListCoroutine(HomeViewModel homeViewModel, Continuation<? super GetPhraseTypeListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPhraseTypeListCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetPhraseTypeListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before the holder is changed.
        ResultKt.throwOnFailure(result);
        // Without a phraseTypeList holder, the branch below is skipped and the final throw runs.
        androidx.lifecycle.MutableLiveData<List<PhraseTypeModel>> liveData = this.viewModel.phraseTypeList;
        if (liveData != null) {
            PhraseTypeHolder holder = this.viewModel.appRepository.phraseTypeData;
            // Throws NullPointerException if the repository has no holder.
            Objects.requireNonNull(holder);
            // A fresh list, so entries from a previous run are dropped rather than duplicated.
            ArrayList<PhraseTypeModel> list = new ArrayList<>();
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            // Java evaluates the innermost call first, so "Numbers" goes in first, then "Time &
            // Date", and outward to "Hobbies", each call receiving the list the previous one
            // returned. "Body" is added last with a plain add on the list from the outermost call.
            // To insert a category at a given position, place its call at the matching nesting
            // level.
            holder.phraseTypes = list;
            // Each call adds one phrase type to the holder's list and returns that list.
            Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_hobies_phr, "Hobbies",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_business_phr, "Business",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_occupation_phr, "Occupations",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_banking_phr, "Banking",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_phone_web_phr, "Phone & Web",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_post_office_phr, "Post Office",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_colors_phr, "Colors",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_fruit_phr, "Fruit",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_vegetables_phr, "Vegetables",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_food_phr, "Food",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_places_phr, "Places",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_question_phr, "Questions",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_health_phr, "Health",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_conversation_phr, "Conversation",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_living_phr, "Living",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_emergency_phr, "Emergency",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_shopping_phr, "Shopping",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_sightseeing_phr, "Sightseeing",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_eating_phr, "Eating Out",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_travel_phr, "Travel",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_journey_phr, "Journey",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_feelings_phr, "Feelings",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_family_phr, "Family",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_love_phr, "Love",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_romance_phr, "Romance",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_greetings_phr, "Greetings",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_basic_conversation_phr, "Dialogues",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_date_time_phr, "Time & Date",
                    Outline.addPhraseType(com.ixvoro.languagelearning.R.drawable.ic_numbers_phr, "Numbers", holder.getPhraseTypes(), holder), holder), holder), holder), holder),
                    holder), holder), holder), holder), holder), holder), holder), holder), holder), holder), holder), holder),
                    holder), holder), holder), holder), holder), holder), holder), holder), holder), holder), holder), holder)
                    .add(new PhraseTypeModel(com.ixvoro.languagelearning.R.drawable.ic_body_phr, "Body"));
            // Posts the holder's list as filled above; postValue may be called from any thread.
            liveData.postValue(holder.getPhraseTypes());
            return Unit.INSTANCE;
        }
        // Reached only when phraseTypeList is null.
        Intrinsics.throwUninitializedPropertyAccessException("getPhraseTypeDataList");
        throw null;
    }
}
