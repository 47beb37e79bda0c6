/*
 * Keeps the state of the home screen, and of screens that share it, as LiveData, and sends its DAO
 * writes to the repository on the IO dispatcher without reporting a result. Loaders such as
 * getLangList, translate, getConversations and getRecentList put a fresh MutableLiveData into
 * their field on each call and return it. That LiveData is filled later by postValue or by an
 * observer class that is given this view model. Many fields appear again under second names that
 * point at the same instance, so several fragments observe one value.
 */
package app.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingClientWrapper
import app.data.locale.LocaleModel
import app.repository.AppRepository
import com.ixvoro.languagelearning.db.models.ConversationModel
import com.ixvoro.languagelearning.db.models.GalleryModels
import com.ixvoro.languagelearning.db.models.LanguageModel
import com.ixvoro.languagelearning.db.models.PhraseModel
import com.ixvoro.languagelearning.db.models.PhraseTypeModel
import com.ixvoro.languagelearning.db.models.RecentModel
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
/**
 * appRepository is a JVM field so helper classes such as AddConversationCoroutine can reach its
 * appDao; billingClientWrapper is read only once, to take its subscribedFlow.
 */
class HomeViewModel(@JvmField val appRepository: AppRepository, billingClientWrapper: BillingClientWrapper) : ViewModel() {

    /**
     * Set only when getLangList() runs; reading the field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getLangList: MutableLiveData<List<LanguageModel>>
    lateinit var phraseTypeList: MutableLiveData<List<PhraseTypeModel>>
    /**
     * Read and written through the language property; reading either one before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var topicList: MutableLiveData<List<LocaleModel>>
    /**
     * Starts at null, so an observer attached at once receives null; fields built with
     * MutableLiveData() hold no value instead and deliver nothing until first set.
     */
    @JvmField val translatedText = MutableLiveData<String?>(null)
    private val isLoading = MutableLiveData<Boolean>(false)
    @JvmField val translationResult = MutableLiveData<TranslationResultModel?>(null)
    @JvmField val adState = MutableLiveData<NativeAd?>(null)
    /**
     * Private, but exposed as cachedAd and phraseSubCategoryNativeAd, which are this same
     * instance.
     */
    private val bookmarkState = MutableLiveData<NativeAd?>(null)
    @JvmField val bookmarkResult = MutableLiveData<NativeAd?>(null)
    @JvmField val recentResult = MutableLiveData<InterstitialAd?>(null)
    @JvmField val recentModelLiveData = MutableLiveData<RecentModel?>(null)
    @JvmField val galleryModels = MutableLiveData<GalleryModels?>(null)
    @JvmField val billingState = billingClientWrapper.subscribedFlow

    @JvmField val phraseList = MutableLiveData<List<PhraseModel>>()
    /**
     * The loaders swap these var fields for new instances, so observers must hold the LiveData a
     * loader returned, not a reference read from the field earlier.
     */
    @JvmField var recentList = MutableLiveData<List<RecentModel>>()
    @JvmField var recentListResult = MutableLiveData<List<RecentModel>>()
    @JvmField var recentListState = MutableLiveData<List<RecentModel>>()
    @JvmField var conversationList = MutableLiveData<List<ConversationModel>>()

    @JvmField var translationPair = MutableLiveData<Pair<String, String>>()

    @JvmField val progressValue = MutableLiveData<Int>()

    private val unusedLiveData = MutableLiveData<Any>()

    @JvmField val flagOne = MutableLiveData<Boolean>()
    @JvmField val flagTwo = MutableLiveData<Boolean>()
    @JvmField val flagThree = MutableLiveData<Boolean>()
    @JvmField val errorText = MutableLiveData<String?>()
    @JvmField val messageText = MutableLiveData<String?>()
    @JvmField val countValue = MutableLiveData<Int>()
    /**
     * Shared as openCameraTab, closeCamera and dialogDismissed: a value posted for any one of
     * these events reaches observers of all four names.
     */
    @JvmField val successFlag = MutableLiveData<Boolean>()

    @JvmField val indexValue = MutableLiveData<Int>()

    @JvmField val visibleFlag = MutableLiveData<Boolean>()

    // Disposed in onCleared()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // viewModelScope is cancelled by the framework when the ViewModel is cleared, so
        // coroutines still running in it are cancelled too; only the Rx disposables need disposing
        // here.
        disposables.dispose()
    }
    fun addBookmark(id: Int, time: Long, bookmark: Boolean) {
        // Returns at once; the update runs on the IO thread pool, and neither completion nor
        // failure is reported to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.appDao.updateBookmark(id, time, bookmark)
        }
    }
    fun addRecentModel(recentModel: RecentModel) {
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.appDao.insertRecent(recentModel)
        }
    }
    fun deleteListConversation(id: List<ConversationModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            // All given conversations go to the DAO in a single call.
            appRepository.appDao.deleteConversations(id)
        }
    }

    fun getConversations(activity: LifecycleOwner): LiveData<List<ConversationModel>> {
        // Each call registers another observer on the repository's LiveData, bound to the owner's
        // lifecycle; what reaches the returned LiveData depends on HomeViewModelListObserver.
        conversationList = MutableLiveData()
        // The repository hands back its LiveData, which is observed with the given owner
        appRepository.loadConversations {
            it.observe(activity, HomeViewModelListObserver(this@HomeViewModel))
        }
        return conversationList
    }

    fun getLangList(): LiveData<List<LanguageModel>> {
        // Replaced on every call, so any LiveData returned earlier is no longer the field's; each
        // load still fills the LiveData of its own call.
        getLangList = MutableLiveData()
        val langList = getLangList
        viewModelScope.launch(Dispatchers.IO) {

            // Uses postValue, not setValue, because this runs off the main thread, where setValue
            // throws.
            langList.postValue(appRepository.loadLanguages())

        }
        return getLangList
    }


    fun getRecentList(activity: LifecycleOwner): LiveData<List<RecentModel>> {
        recentListResult = MutableLiveData()
        // Same pattern as getConversations, with RecentObserver handling each update of the
        // last-five list.
        appRepository.loadLastFiveRecent {
            it.observe(activity, RecentObserver(this@HomeViewModel))
        }
        return recentListResult
    }

    fun phraseBookmark(id: Long, bookmark: Boolean, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other updates, this one takes a Long id.
            appRepository.appDao.updatePhraseBookmark(id, bookmark, text)
        }
    }

    fun updateRecentStatus(status: Int, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.appDao.updateRecentStatus(status, id)
        }
    }


    fun getRemoteConfigDataAd(activity: Activity, remoteConfigResult: (model: RemoteConfigModel) -> Unit){
        // Runs on the main dispatcher and only registers the listener, since fetchAndActivate
        // works asynchronously. The listener is scoped to the activity and removed when it stops,
        // so remoteConfigResult may then never be called.
        viewModelScope.launch {
            appRepository.firebaseRemoteConfig
                .fetchAndActivate().addOnCompleteListener(activity, LocaleCompleteListener(remoteConfigResult, this@HomeViewModel) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
        }
    }



    fun translate(
        inputString: String, inputLangCode: String, targetLang: String
    ): LiveData<Pair<String, String>> {
        translationPair = MutableLiveData()
        // The result goes to this call's LiveData, even if a later call has replaced the field.
        val result = translationPair
        // Pairs the result text with the language code that the repository passes to the callback.
        appRepository.translateText(inputString, inputLangCode, targetLang) { resultText, langCode ->
            result.postValue(Pair(resultText, langCode))
        }
        return translationPair
    }

    // The names MainFragment and its listeners read for the same live data
    @JvmField val homeNativeAd = adState
    /**
     * Each alias is the same object as its source field, so posting through either name notifies
     * the observers of both.
     */
    @JvmField val cameraInterstitialAd = recentResult
    @JvmField val cachedAd = bookmarkState
    @JvmField val openCameraTab = successFlag

    // The camera and gallery screens read these LiveData under other names
    @JvmField val resultLiveData = indexValue
    @JvmField val refreshLiveData = flagTwo
    @JvmField val filePath = translatedText
    @JvmField val galleryModel = galleryModels
    @JvmField val nativeAd = bookmarkResult
    @JvmField val closeCamera = successFlag
    @JvmField val dialogDismissed = successFlag
    /**
     * Unlike the names above, galleryLoaded is its own LiveData and shares no value.
     */
    @JvmField val galleryLoaded = MutableLiveData<Boolean>()

    /**
     * Same as getRemoteConfigDataAd; only the name differs.
     */
    fun loadNativeAd(activity: Activity, remoteConfigResult: (model: RemoteConfigModel) -> Unit) =
        getRemoteConfigDataAd(activity, remoteConfigResult)

    fun addConversationModel(conversationModel: ConversationModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // The dispatcher is chosen here; AddConversationCoroutine only performs the insert.
            AddConversationCoroutine(this@HomeViewModel, conversationModel).invokeSuspend()
        }
    }

    // The phrases screen reads these under other names
    @JvmField val phraseSubCategoryNativeAd = bookmarkState

    // SettingFragment's name for the locale list
    var language: MutableLiveData<List<LocaleModel>>
        get() = topicList
        set(value) { topicList = value }


    // The names RecentFragment uses for the home card's source text, translation and entry
    @JvmField val setTitleText = errorText
    /**
     * These share errorText and messageText, so a value posted as an error or message also changes
     * what RecentFragment shows under these names.
     */
    @JvmField val setText = messageText
    @JvmField val list = recentModelLiveData

    // The home card
    @JvmField val homeInterstitialAd = MutableLiveData<InterstitialAd?>(null)
    /**
     * Has no initial value, so observers see nothing until a request is posted.
     */
    @JvmField val retranslateRequested = MutableLiveData<Boolean>()

    fun getModelCoroutine(id: Int, callback: (RecentModel?) -> Unit) {
        // GetModelCoroutine gets the callback, this view model, the id and null, and it is cast to
        // a suspend receiver lambda. If it does not implement that function type, the cast fails
        // at runtime. It runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO, block = GetModelCoroutine(callback, this, id, null) as suspend CoroutineScope.() -> Unit)
    }
}
