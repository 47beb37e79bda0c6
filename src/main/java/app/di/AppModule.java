/*
 * Koin module body that registers the app's dependencies in one pass. Each bean pairs a class key
 * with a definition object and a lifetime kind, then is added to the module's definitions. Ten
 * singles come first: language and phrase-type holders, phrase library, preferences, analytics,
 * remote config, repository, network API, database and DAO. Five factories follow: the billing
 * client and four view models. Definitions are only stored here, not called, so a definition may
 * request a type registered after it, as the repository does with the network API, DAO and
 * database.
 */
package app.di;

import com.ixvoro.languagelearning.db.database.AppDataBase;
import com.ixvoro.languagelearning.koin.LanguageLearningApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.BillingClientWrapper;
import app.network.NetworkApi;
import app.db.dao.ConversationDao;
import app.repository.AppRepository;
import app.support.LanguageHolder;
import app.support.PhraseLibrary;
import app.support.PhraseTypeHolder;
import app.support.PreferencesManager;
import app.viewmodels.BillingViewModel;
import app.viewmodels.ClipboardViewModel;
import app.viewmodels.HomeViewModel;
import app.viewmodels.SubscriptionViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class AppModule extends Lambda implements Function1 {
    /**
     * Kept only to be handed to RepositoryDefinition below, which passes it on to AppRepository;
     * no other bean receives it.
     */
    public final LanguageLearningApplication application;

    public AppModule(LanguageLearningApplication languageLearningApplication) {
        super(1);
        this.application = languageLearningApplication;
    }

    /**
     * Koin calls this with the module being built. It adds fifteen bean definitions and returns
     * Unit, so all its work is a side effect on that module.
     */
    @Override // Function1
    public Object invoke(Object module) {
        Module $this$module = (Module) module;
        // The module arrives as a plain Object through the raw Function1; the cast and null check
        // make a wrong or null argument fail before any bean is added.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // LanguageHolderDefinition returns a LanguageHolder, so the bean is declared for
        // LanguageHolder.class, not for the definition's own class.
        LanguageHolderDefinition languageHolderDefinition = LanguageHolderDefinition.INSTANCE;
        // Each bean gets its own Options object from the same makeOptions(false, false) call, so
        // no bean is set up differently from the rest.
        Options languageHolderOptions = $this$module.makeOptions(false, false);
        // Every bean is declared against the module's root scope qualifier, so all of them live in
        // the root scope rather than a named one.
        Qualifier languageHolderScope = $this$module.getRootScope();
        // Kind.Single makes Koin keep one instance and return it for every request of the key;
        // this one value is reused for all ten singles.
        Kind single = Kind.Single;
        // Every bean passes null, EmptyList.INSTANCE and new Properties() in the same positions; only
        // scope, class, definition, kind and options differ.
        BeanDefinition languageHolderBean = new BeanDefinition(languageHolderScope, Reflection.getOrCreateKotlinClass(LanguageHolder.class), null, languageHolderDefinition, single, EmptyList.INSTANCE, languageHolderOptions, new Properties());
        // Koin looks beans up by the class key given to BeanDefinition, so a request for
        // LanguageHolder reaches LanguageHolderDefinition through this entry.
        ModuleKt.addDefinition($this$module.getDefinitions(), languageHolderBean);
        PhraseTypeHolderDefinition phraseTypeHolderDefinition = PhraseTypeHolderDefinition.INSTANCE;
        Options phraseTypeHolderOptions = $this$module.makeOptions(false, false);
        Qualifier phraseTypeHolderScope = $this$module.getRootScope();
        BeanDefinition phraseTypeHolderBean = new BeanDefinition(phraseTypeHolderScope, Reflection.getOrCreateKotlinClass(PhraseTypeHolder.class), null, phraseTypeHolderDefinition, single, EmptyList.INSTANCE, phraseTypeHolderOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), phraseTypeHolderBean);
        PhraseLibraryDefinition phraseLibraryDefinition = PhraseLibraryDefinition.INSTANCE;
        Options phraseLibraryOptions = $this$module.makeOptions(false, false);
        Qualifier phraseLibraryScope = $this$module.getRootScope();
        BeanDefinition phraseLibraryBean = new BeanDefinition(phraseLibraryScope, Reflection.getOrCreateKotlinClass(PhraseLibrary.class), null, phraseLibraryDefinition, single, EmptyList.INSTANCE, phraseLibraryOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), phraseLibraryBean);
        // As a single, one PreferencesManager and the values it holds are shared by AppRepository
        // and any other requester.
        PreferencesManagerDefinition preferencesManagerDefinition = PreferencesManagerDefinition.INSTANCE;
        Options preferencesManagerOptions = $this$module.makeOptions(false, false);
        Qualifier preferencesManagerScope = $this$module.getRootScope();
        BeanDefinition preferencesManagerBean = new BeanDefinition(preferencesManagerScope, Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, preferencesManagerDefinition, single, EmptyList.INSTANCE, preferencesManagerOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), preferencesManagerBean);
        // The key FirebaseAnalytics matches both what AnalyticsDefinition returns and what
        // RepositoryDefinition requests; with a different key, the repository's lookup would find
        // no bean.
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        Options analyticsOptions = $this$module.makeOptions(false, false);
        Qualifier analyticsScope = $this$module.getRootScope();
        BeanDefinition analyticsBean = new BeanDefinition(analyticsScope, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, analyticsDefinition, single, EmptyList.INSTANCE, analyticsOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), analyticsBean);
        FirebaseDefinition firebaseDefinition = FirebaseDefinition.INSTANCE;
        Options firebaseOptions = $this$module.makeOptions(false, false);
        Qualifier firebaseScope = $this$module.getRootScope();
        // Declared for FirebaseRemoteConfig, the type FirebaseDefinition's result is registered as
        // and AppRepository requests, not FirebaseConnection.
        BeanDefinition firebaseBean = new BeanDefinition(firebaseScope, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, firebaseDefinition, single, EmptyList.INSTANCE, firebaseOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), firebaseBean);
        // This is the only definition built new here rather than taken from an INSTANCE field,
        // since its constructor takes the application.
        RepositoryDefinition repositoryDefinition = new RepositoryDefinition(this.application);
        Options repositoryOptions = $this$module.makeOptions(false, false);
        Qualifier repositoryScope = $this$module.getRootScope();
        // Worked chain: the first request for AppRepository resolves PreferencesManager,
        // LanguageHolder, PhraseTypeHolder, NetworkApi, ConversationDao, FirebaseRemoteConfig,
        // FirebaseAnalytics and BillingClientWrapper. The DAO request in turn resolves
        // AppDataBase, which builds the Room database. Later requests get the kept repository
        // without repeating any of this.
        BeanDefinition repositoryBean = new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(AppRepository.class), null, repositoryDefinition, single, EmptyList.INSTANCE, repositoryOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), repositoryBean);
        NetworkApiDefinition networkApiDefinition = NetworkApiDefinition.INSTANCE;
        Options localDataOptions = $this$module.makeOptions(false, false);
        Qualifier localDataScope = $this$module.getRootScope();
        // Registering this after the repository that needs it works, because lookup happens only
        // when the repository is first built.
        BeanDefinition localDataBean = new BeanDefinition(localDataScope, Reflection.getOrCreateKotlinClass(NetworkApi.class), null, networkApiDefinition, single, EmptyList.INSTANCE, localDataOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), localDataBean);
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        Options databaseOptions = $this$module.makeOptions(false, false);
        Qualifier databaseScope = $this$module.getRootScope();
        // As a single, the Room database is built once, and the DAO below is taken from that same
        // database object.
        BeanDefinition databaseBean = new BeanDefinition(databaseScope, Reflection.getOrCreateKotlinClass(AppDataBase.class), null, appDatabaseDefinition, single, EmptyList.INSTANCE, databaseOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), databaseBean);
        ConversationDaoDefinition conversationDaoDefinition = ConversationDaoDefinition.INSTANCE;
        Options daoOptions = $this$module.makeOptions(false, false);
        Qualifier daoScope = $this$module.getRootScope();
        // Registered under the ConversationDao interface, the key RepositoryDefinition asks for;
        // ConversationDaoDefinition gets the object from AppDataBase.getDao().
        BeanDefinition daoBean = new BeanDefinition(daoScope, Reflection.getOrCreateKotlinClass(ConversationDao.class), null, conversationDaoDefinition, single, EmptyList.INSTANCE, daoOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), daoBean);
        BillingClientDefinition billingClientDefinition = BillingClientDefinition.INSTANCE;
        Options billingClientOptions = $this$module.makeOptions(false, false);
        Qualifier billingClientScope = $this$module.getRootScope();
        // Kind.Factory makes Koin call the definition on every request, so each requester gets a
        // new object; this value serves the last five beans.
        Kind factory = Kind.Factory;
        // AppRepository, a single, keeps the one BillingClientWrapper made when it was built; any
        // later request for BillingClientWrapper receives a different object.
        BeanDefinition billingClientBean = new BeanDefinition(billingClientScope, Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, billingClientDefinition, factory, EmptyList.INSTANCE, billingClientOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), billingClientBean);
        HomeViewModelDefinition homeViewModelDefinition = HomeViewModelDefinition.INSTANCE;
        Options homeViewModelOptions = $this$module.makeOptions(false, false);
        Qualifier homeViewModelScope = $this$module.getRootScope();
        // View models are factories as well, so each resolution through Koin builds a new
        // HomeViewModel.
        BeanDefinition homeViewModelBean = new BeanDefinition(homeViewModelScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelDefinition, factory, EmptyList.INSTANCE, homeViewModelOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), homeViewModelBean);
        // Only the four ViewModel beans get this extra setIsViewModel call after being added to the definitions.
        ModuleExtKt.setIsViewModel(homeViewModelBean);
        ClipboardViewModelDefinition clipboardViewModelDefinition = ClipboardViewModelDefinition.INSTANCE;
        Options clipboardViewModelOptions = $this$module.makeOptions(false, false);
        Qualifier clipboardViewModelScope = $this$module.getRootScope();
        BeanDefinition clipboardViewModelBean = new BeanDefinition(clipboardViewModelScope, Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), null, clipboardViewModelDefinition, factory, EmptyList.INSTANCE, clipboardViewModelOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), clipboardViewModelBean);
        // setIsViewModel acts on the bean object already added above, so calling it after
        // addDefinition still marks the registered entry.
        ModuleExtKt.setIsViewModel(clipboardViewModelBean);
        SubscriptionViewModelDefinition subscriptionViewModelDefinition = SubscriptionViewModelDefinition.INSTANCE;
        Options subscriptionViewModelOptions = $this$module.makeOptions(false, false);
        Qualifier subscriptionViewModelScope = $this$module.getRootScope();
        BeanDefinition subscriptionViewModelBean = new BeanDefinition(subscriptionViewModelScope, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, subscriptionViewModelDefinition, factory, EmptyList.INSTANCE, subscriptionViewModelOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), subscriptionViewModelBean);
        ModuleExtKt.setIsViewModel(subscriptionViewModelBean);
        BillingViewModelDefinition billingViewModelDefinition = BillingViewModelDefinition.INSTANCE;
        Options billingViewModelOptions = $this$module.makeOptions(false, false);
        Qualifier billingViewModelScope = $this$module.getRootScope();
        // BillingViewModel takes BillingClientWrapper before AppRepository;
        // BillingViewModelDefinition keeps that order.
        BeanDefinition billingViewModelBean = new BeanDefinition(billingViewModelScope, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, billingViewModelDefinition, factory, EmptyList.INSTANCE, billingViewModelOptions, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), billingViewModelBean);
        ModuleExtKt.setIsViewModel(billingViewModelBean);
        // Function1.invoke must return an Object, so the module body ends with Kotlin's Unit
        // value.
        return Unit.INSTANCE;
    }
}
