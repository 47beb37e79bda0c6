/*
 * Serves as the app's shared data holder: it hands out the preferences store, DAO, remote config,
 * billing state, ad slots and LiveData flags, seeds a fixed locale table, rebuilds the in-memory
 * language list and runs translation requests. A translation goes from getTranslationText into ML
 * Kit language identification, whose listeners feed a TranslationCallback that relaunches the work
 * on scope. The conversation and recent-entry loaders are started on that same IO scope. Several
 * later members are aliases that return the very same objects, so state written through one name
 * is seen through the other.
 */
package app.repository

import app.billing.BillingClientWrapper
import app.db.dao.ConversationDao
import app.data.locale.LocaleModel
import app.language.callback.ExceptionCallback
import app.language.callback.LanguageCallback
import app.network.NetworkApi
import app.support.LanguageHolder
import app.support.PhraseTypeHolder
import app.support.PreferencesManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.ads.AppOpenManager
import com.ixvoro.languagelearning.db.models.LanguageModel
import com.ixvoro.languagelearning.koin.LanguageLearningApplication
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.ixvoro.languagelearning.db.models.ConversationModel
import com.ixvoro.languagelearning.db.models.RecentModel
class AppRepository(
        @JvmField val tinyDB: PreferencesManager,
        private val languages: LanguageHolder,
        @JvmField val phraseTypeData: PhraseTypeHolder,
        val networkApi: NetworkApi,
        @JvmField val appDao: ConversationDao,
        val firebaseRemoteConfig: FirebaseRemoteConfig,
        @JvmField val application: LanguageLearningApplication,
        firebaseAnalytics: FirebaseAnalytics,
        billingClientWrapper: BillingClientWrapper

) {
    /**
     * The billing wrapper's subscription flow is exposed as is and not copied, so collectors see
     * the wrapper's own updates.
     */
    val premiumState = billingClientWrapper.subscribedFlow
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * Also null until assigned elsewhere, so readers must handle the empty case.
     */
    @JvmField var appOpenManager: AppOpenManager? = null
    /**
     * IO-dispatched scope that both getTranslationText and the loaders launch into, and that
     * TranslationCallback reaches through the repository; because it is a var, replacing it
     * redirects only launches made after the swap.
     */
    var scope = CoroutineScope(Dispatchers.IO)
    /**
     * Main-dispatched scope; ioScope below is this same object, so anything launched through
     * ioScope runs on the main thread despite that name.
     */
    private var mainScope = CoroutineScope(Dispatchers.Main)
    /** The loaders deliver their LiveData here; observing it must happen on the main thread. */
    @JvmField val ioScope = mainScope
    /**
     * Starts as false, so observers receive a value on their first subscription.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Created without an initial value, so it stays null until something posts to it;
     * settingFragmentSwitch returns this same instance.
     */
    val translatedText = MutableLiveData<Boolean>()
    /**
     * Has no initial value; verificationCode returns this same instance, so a write through either
     * name reaches observers of both.
     */
    val statusCode = MutableLiveData<Int>()

    /**
     * Inserts 25 locale rows by pairing each name with the code at the same index; both arrays
     * must stay the same length and order, or the names and codes shift or codes[i] goes out of
     * bounds.
     */
    suspend fun addLanguages1() {
        val phrases = arrayOf("English","Afrikaans (Afrikaans)","Arabic (العربية)","Chinese (中国的)","Czech (Čeština)","Danish (Dansk)","Dutch (Nederlands)","French (Français)","German (Deutsch)","Greek (ελληνικά)","Hindi (हिन्दी, हिंदी)","Indonesian (Bahasa Indonesia)","Italian (Italiano)","Japanese (日本語 (にほんご))","Korean (한국어)","Malay (Bahasa Melayu)","Norwegian (Norsk)","Persian (فارسی)","Portuguese (Português)","Russian (русский)","Spanish (Español)","Thai (ไทย)","Turkish (Türkçe)","Urdu(اُردُو)","Vietnamese (Tiếng Việt)")
        val codes = arrayOf("en","af","ar","zh","cs","da","nl","fr","de","el","hi","in","it","ja","ko","ms","no","fa","pt","ru","es","th","tr","ur","vi")
        for(i in phrases.indices){
            // Only the exact string "English" gets true, so i = 0 inserts ("English", true, "en")
            // and i = 1 inserts ("Afrikaans (Afrikaans)", false, "af").
            if(phrases[i]=="English"){
                appDao.insertLocale(LocaleModel(phrases[i],true,codes[i]))
            }else{
                appDao.insertLocale(LocaleModel(phrases[i],false,codes[i]))
            }
        }
    }

    /**
     * Reads the string value of one remote config key and parses it with Gson into a
     * RemoteConfigModel, so the model's fields come from the JSON keys in that value.
     */
    fun fetchRemoteConfig(): RemoteConfigModel {
        // A new Gson instance is built on each call; the value is whichever config was last
        // activated, not a fresh fetch.
        return Gson().fromJson(firebaseRemoteConfig.getString("remote_ad_release_key"), RemoteConfigModel::class.java)

    }

    /**
     * Replaces the holder's list with a new one on each call and fills it with 96 entries, then
     * returns that same list, so the caller and the holder share one instance.
     */
    fun loadLanguages(): ArrayList<LanguageModel> {
        languages.languages = ArrayList()
        // Auto-Detect goes first, at index 0, ahead of the alphabetical entries, and uses the
        // pseudo-code "dt".
        languages.languages.add(LanguageModel("Detected-Language", "Auto-Detect", "dt", R.drawable.us, 0))
        languages.languages.add(LanguageModel("South Africa", "Afrikaans (Afrikaans)", "af", R.drawable.za, 0))
        languages.languages.add(LanguageModel("Albania", "Albanian (shqiptar)", "sq", R.drawable.al, 0))
        languages.languages.add(LanguageModel("Ethiopia", "Amharic (አማርኛ)", "am", R.drawable.am, -1))
        languages.languages.add(LanguageModel("United Arab Emirates", "Arabic (عربى)", "ar", R.drawable.sa, 0))
        languages.languages.add(LanguageModel("Armenia", "Armenian (հայերեն)", "hy", R.drawable.am, -1))
        languages.languages.add(LanguageModel("Azerbaijan", "Azeerbaijani (Azərbaycan)", "az", R.drawable.za, -1))
        languages.languages.add(LanguageModel("Belarus", "Belarusian (беларускі)", "be", R.drawable.by, 0))
        languages.languages.add(LanguageModel("Bangladesh", "Bengali (বাংলা)", "bn", R.drawable.bd, 0))
        languages.languages.add(LanguageModel("Bosnian", "Bosnian (Bosanski)", "bs", R.drawable.ba, -1))
        languages.languages.add(LanguageModel("Bulgarian", "Bulgarian (български)", "bg", R.drawable.bg, 0))
        languages.languages.add(LanguageModel("Andorra", "Catalan (Català)", "ca", R.drawable.es, 0))
        languages.languages.add(LanguageModel("China", "Chinese (中文)", "zh-CN", R.drawable.cn, 0))
        languages.languages.add(LanguageModel("Cebuano", "Cebuano", "ceb", R.drawable.ph, -1))
        languages.languages.add(LanguageModel("Taiwan", "Chinese (中國傳統的)", "zh-TW", R.drawable.cn, -1))
        languages.languages.add(LanguageModel("Colombia", "Corsican (Corsu)", "co", R.drawable.fr, -1))
        languages.languages.add(LanguageModel("Croatia", "Croatian (Croatian)", "hr", R.drawable.hr, 0))
        languages.languages.add(LanguageModel("Czech Republic", "Czech (češki)", "cs", R.drawable.cz, 0))
        languages.languages.add(LanguageModel("Denmark", "Danish (Danish)", "da", R.drawable.dk, 0))
        languages.languages.add(LanguageModel("Netherlands", "Dutch (Dutch)", "nl", R.drawable.nl, 0))
        // English is the only entry whose last argument is 1; every other entry passes 0 or -1.
        languages.languages.add(LanguageModel("England", "English (En)", "en", R.drawable.us,1))
        languages.languages.add(LanguageModel("Estonia", "Estonian (Estonian)", "et", R.drawable.ee, 0))
        languages.languages.add(LanguageModel("Finland", "Finnish (Finnish)", "fi", R.drawable.fi, 0))
        languages.languages.add(LanguageModel("France", "French (français)", "fr", R.drawable.fr, 0))
        languages.languages.add(LanguageModel("Greenland", "Galician (Galician)", "gl", R.drawable.es, 0))
        languages.languages.add(LanguageModel("Georgia", "Georgian (ქართული)", "ka", R.drawable.ge, 0))
        languages.languages.add(LanguageModel("Germany", "German (Deutsch)", "de", R.drawable.de, 0))
        languages.languages.add(LanguageModel("Greece", "Greek (Ελληνικά)", "el", R.drawable.gr, 0))
        languages.languages.add(LanguageModel("India", "Gujarati (गुजराती)", "gu", R.drawable.`in`, 0))
        languages.languages.add(LanguageModel("Haiti", "Haitian (Ayisyen)", "ht", R.drawable.ht, 0))
        languages.languages.add(LanguageModel("Israel", "Hebrew (Hepela)", "he", R.drawable.il, 0))
        languages.languages.add(LanguageModel("India", "Hindi (हिंदी)", "hi", R.drawable.`in`, 0))
        languages.languages.add(LanguageModel("Hungary", "Hungarian (Magyar)", "hu", R.drawable.hu, 0))
        languages.languages.add(LanguageModel("Iceland", "Icelandic (izlandi)", "is", R.drawable.`is`, 0))
        languages.languages.add(LanguageModel("Indonesia", "Indonesian (Indonesian)", "id", R.drawable.it, 0))
        languages.languages.add(LanguageModel("Ireland", "Irish (Gaeilge)", "ga", R.drawable.ie, 0))
        languages.languages.add(LanguageModel("Italy", "Italian (italiano)", "it", R.drawable.it, 0))
        languages.languages.add(LanguageModel("Japan", "Japanese (日本人)", "ja", R.drawable.jp, 0))
        languages.languages.add(LanguageModel("Saint Kitts and Nevis", "Kannada (Kannada)", "kn", R.drawable.us, 0))
        languages.languages.add(LanguageModel("Kazakhstan", "Kazakh (Қазақша)", "kk", R.drawable.kz, -1))
        languages.languages.add(LanguageModel("Cambodia", "Khmer (ភាសាខ្មែរ)", "km", R.drawable.kh, -1))
        languages.languages.add(LanguageModel("Iraq", "Kurdish (Kurdî)", "ku", R.drawable.ir, -1))
        languages.languages.add(LanguageModel("South Korea", "Korean (한국어)", "ko", R.drawable.kr, 0))
        languages.languages.add(LanguageModel("Kyrgyzstan", "Kyrgyz (Кыргызча)", "ky", R.drawable.kg, -1))
        languages.languages.add(LanguageModel("Laos", "Lao (ລາວ)", "lo", R.drawable.la, -1))
        languages.languages.add(LanguageModel("City of the Vatican", "Latin (Latin)", "la", R.drawable.it, -1))
        languages.languages.add(LanguageModel("Latvia", "Latvian (Latviešu valoda)", "lv", R.drawable.lv, 0))
        languages.languages.add(LanguageModel("Lithuania", "Lithuanian (Lietuvių)", "lt", R.drawable.lt, 0))
        languages.languages.add(LanguageModel("Luxembourg", "Luxembourgish (Liuksemburgiečių kalba)", "lb", R.drawable.lb, -1))
        languages.languages.add(LanguageModel("North Macedonia", "Macedonian (Македонски)", "mk", R.drawable.mk, 0))
        languages.languages.add(LanguageModel("Madagascar", "Malagasy (Малгашки)", "mg", R.drawable.mg, -1))
        languages.languages.add(LanguageModel("Malaysia", "Malay (Melayu)", "ms", R.drawable.my, 0))
        languages.languages.add(LanguageModel("Mali", "Malayalam (മലയാളം)", "ml", R.drawable.`in`, -1))
        languages.languages.add(LanguageModel("Malta", "Maltese (Malti)", "mt", R.drawable.mt, 0))
        languages.languages.add(LanguageModel("New Zealand", "Maori (Maori)", "mi", R.drawable.nz, -1))
        languages.languages.add(LanguageModel("Mauritania", "Marathi (Marathi)", "mr", R.drawable.`in`, 0))
        languages.languages.add(LanguageModel("Mongolia", "Mongolian (Монгол хэл дээр)", "mn", R.drawable.mn, -1))
        languages.languages.add(LanguageModel("Myanmar", "Myanmar (Myanmar)", "my", R.drawable.mm, -1))
        languages.languages.add(LanguageModel("Nepal", "Nepali (नेपाली,0))", "ne", R.drawable.np, -1))
        languages.languages.add(LanguageModel("Norway", "Norwegian (norsk)", "no", R.drawable.no, 0))
        languages.languages.add(LanguageModel("Afghanistan", "Pashto (پښتو)", "ps", R.drawable.pk, -1))
        languages.languages.add(LanguageModel("Iran", "Persian (فارسي)", "fa", R.drawable.ir, 0))
        languages.languages.add(LanguageModel("Poland", "Polish (Polskie)", "pl", R.drawable.pl, 0))
        languages.languages.add(LanguageModel("Portugal", "Portuguese (Português)", "pt", R.drawable.pt, 0))
        languages.languages.add(LanguageModel("Pakistan", "Punjabi (پنجابی)", "pa", R.drawable.`in`, -1))
        languages.languages.add(LanguageModel("Romania", "Romanian (Română)", "ro", R.drawable.ro, 0))
        languages.languages.add(LanguageModel("Russia", "Russian (русский)", "ru", R.drawable.ru, 0))
        languages.languages.add(LanguageModel("Tokelau", "Samoan (Samoa)", "sm", R.drawable.ws, -1))
        languages.languages.add(LanguageModel("United Kingdom", "Scots (Scots)", "gd", R.drawable.gb, -1))
        languages.languages.add(LanguageModel("Bosnia and Herzegovina", "Serbian (Српски)", "sr", R.drawable.rs, -1))
        languages.languages.add(LanguageModel("South Africa", "Sesotho (Sesotho)", "st", R.drawable.`is`, -1))
        languages.languages.add(LanguageModel("Zimbabwe", "Shona (Shona)", "sn", R.drawable.zw, -1))
        languages.languages.add(LanguageModel("Pakistan", "Sindhi (سنڌي)", "sd", R.drawable.pk, -1))
        languages.languages.add(LanguageModel("Sri Lanka", "Sinhala (සිංහල)", "si", R.drawable.si, -1))
        languages.languages.add(LanguageModel("Slovakia", "Slovak (slovenský)", "sk", R.drawable.sk, 0))
        languages.languages.add(LanguageModel("Slovenia", "Slovenian (Slovenščina)", "sl", R.drawable.si, 0))
        languages.languages.add(LanguageModel("Djibouti", "Somali (Somali)", "so", R.drawable.so, -1))
        languages.languages.add(LanguageModel("Spain", "Spanish (Español)", "es", R.drawable.es, 0))
        languages.languages.add(LanguageModel("In", "Sundanese (Sunda)", "su", R.drawable.it, -1))
        languages.languages.add(LanguageModel("Tanzania", "Swahili (Swahili)", "sw", R.drawable.tz, 0))
        languages.languages.add(LanguageModel("Sweden", "Swedish (svenska)", "sv", R.drawable.se, 0))
        languages.languages.add(LanguageModel("Philippines", "Tagalog (Tagalog)", "tl", R.drawable.au, 0))
        languages.languages.add(LanguageModel("Tajikistan", "Tajik (Тоҷикӣ)", "tg", R.drawable.tj, -1))
        languages.languages.add(LanguageModel("Sri Lanka", "Tamil (தமிழ்)", "ta", R.drawable.`in`, 0))
        languages.languages.add(LanguageModel("India", "Telugu (తెలుగు)", "te", R.drawable.`in`, 0))
        languages.languages.add(LanguageModel("Thailand", "Thai (ภาษาไทย)", "th", R.drawable.th, 0))
        languages.languages.add(LanguageModel("Turkey", "Turkish (Türk)", "tr", R.drawable.tr, 0))
        languages.languages.add(LanguageModel("Ukraine", "Ukrainian (Українська)", "uk", R.drawable.ua, 0))
        languages.languages.add(LanguageModel("Pakistan", "Urdu (اردو)", "ur", R.drawable.pk, 0))
        languages.languages.add(LanguageModel("Uzbekistan", "Uzbek (O zbek)", "uz", R.drawable.uz, -1))
        languages.languages.add(LanguageModel("Vietnam", "Vietnamese (Tiếng Việt)", "vi", R.drawable.vn, 0))
        languages.languages.add(LanguageModel("United Kingdom", "Welsh (Welsh)", "cy", R.drawable.cy, 0))
        languages.languages.add(LanguageModel("Xhosa", "Xhosa (Xhosa)", "xh", R.drawable.za, -1))
        languages.languages.add(LanguageModel("Israel", "Yiddish (אידיש)", "yi", R.drawable.de, -1))
        languages.languages.add(LanguageModel("Nigeria", "Yoruba (Yoruba)", "yo", R.drawable.ng, -1))
        languages.languages.add(LanguageModel("South Africa", "Zulu (isiZulu)", "zu", R.drawable.it, -1))
        // The cast keeps the ArrayList type for callers that need it, and it holds because the
        // holder's list was just set to a new ArrayList.
        return languages.languages as ArrayList<LanguageModel>

    }

    /**
     * Returns at once; the answer reaches callback later, from the identification listeners or
     * from TranslationCallback.
     */
    fun getTranslationText(inputString:String, inputLangCode:String, outPutLangCode:String, callback: (conv_status:String, result: String) -> Unit)
    {

        // Launched on the IO scope, so the client is created and the request started off the
        // caller's thread.
        scope.launch{

            // The qualified this is needed because a plain this inside launch is the
            // CoroutineScope, not the repository.
            val translationCallback = TranslationCallback(this@AppRepository,inputString,outPutLangCode,callback)

            // Identify language code before translation
            val languageIdentifier = LanguageIdentification.getClient()
            // Returns a Task right away, and identification runs asynchronously; its listeners run
            // on the main thread by default, which is why TranslationCallback launches again on
            // scope.
            val intentResult = languageIdentifier.identifyLanguage(inputString)
            // Only one of the success and failure listeners fires for a task, and both lead into
            // the same TranslationCallback.
            intentResult.addOnSuccessListener(LanguageCallback(translationCallback))
            // Passing the same translationCallback here routes failures through the same string
            // check that TranslationCallback applies to detected languages.
            intentResult.addOnFailureListener(ExceptionCallback(translationCallback))
            // Each call makes its own client, released once it has answered.
            intentResult.addOnCompleteListener { languageIdentifier.close() }
        }

    }

    // The names the callers use for what the repository holds.
    @JvmField val preferencesManager = tinyDB
    /**
     * A getter with no backing field, so it always returns the current tinyDB.
     */
    val preferences get() = tinyDB
    /**
     * The same FirebaseRemoteConfig instance that fetchRemoteConfig reads, under another name.
     */
    @JvmField val openAdSource = firebaseRemoteConfig
    /**
     * Returns the translatedText instance itself, not a copy.
     */
    val settingFragmentSwitch get() = translatedText
    /**
     * Returns the statusCode instance itself.
     */
    val verificationCode get() = statusCode
    fun getAppDao() = appDao

    /** Seeds the locale table (the splash screen calls it before routing). */
    suspend fun loadInitialData() = addLanguages1()

    /**
     * Delegates directly and adds no behaviour; the callback's two strings arrive as conv_status
     * and result.
     */
    fun translateText(inputString: String, inputLangCode: String, outPutLangCode: String, callback: (String, String) -> Unit) =
        getTranslationText(inputString, inputLangCode, outPutLangCode, callback)

    /** Hands the conversation table's LiveData to callback, on the main thread. */
    fun loadConversations(callback: (LiveData<List<ConversationModel>>) -> Unit) {
        // The cast requires ConversationLoader to implement the suspend CoroutineScope.() -> Unit
        // type, and launch then runs it as the coroutine body on scope's IO dispatcher.
        scope.launch(block = ConversationLoader(this, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hands the last recent entries' LiveData to callback, on the main thread. */
    fun loadLastFiveRecent(callback: (LiveData<List<RecentModel>>) -> Unit) {
        // Uses the same pattern as loadConversations: the loader instance becomes the coroutine
        // body launched on scope.
        scope.launch(block = LastFiveRecentLoader(this, callback, null) as suspend CoroutineScope.() -> Unit)
    }
}
