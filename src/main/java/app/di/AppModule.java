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

import e.g.d.b0.k_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.f.a;
import m.a.c.f.c_2;

/**
 * Registers every bean of the module; each block repeats the same steps, and the class given to a
 * bean must match what its definition returns.
 */
public final class AppModule extends Lambda implements Function1 {
    public final LanguageLearningApplication application;

    public AppModule(LanguageLearningApplication languageLearningApplication) {
        super(1);
        this.application = languageLearningApplication;
    }

    @Override // Function1
    public Object invoke(Object module) {
        m.a.c.j.a $this$module = (m.a.c.j.a) module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // ResourceProviderDefinition returns a LanguageHolder, so the bean is declared for
        // LanguageHolder.class, not for the definition's own class.
        ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
        c_2 languageHolderOptions = $this$module.a(false, false);
        m.a.c.l.a languageHolderScope = $this$module.c;
        // Single is the kind for every bean from LanguageHolder through ConversationDao.
        m.a.c.f.b single = m.a.c.f.b.Single;
        // Every bean passes null, EmptyList.INSTANCE, null and 128 in the same positions; only scope, class,
        // definition, kind and options differ.
        a languageHolderBean = new a(languageHolderScope, Reflection.getOrCreateKotlinClass(LanguageHolder.class), null, resourceProviderDefinition, single, EmptyList.INSTANCE, languageHolderOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, languageHolderBean);
        SettingsProviderDefinition settingsProviderDefinition = SettingsProviderDefinition.INSTANCE;
        c_2 phraseTypeHolderOptions = $this$module.a(false, false);
        m.a.c.l.a phraseTypeHolderScope = $this$module.c;
        a phraseTypeHolderBean = new a(phraseTypeHolderScope, Reflection.getOrCreateKotlinClass(PhraseTypeHolder.class), null, settingsProviderDefinition, single, EmptyList.INSTANCE, phraseTypeHolderOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, phraseTypeHolderBean);
        PreferencesProviderDefinition preferencesProviderDefinition = PreferencesProviderDefinition.INSTANCE;
        c_2 phraseLibraryOptions = $this$module.a(false, false);
        m.a.c.l.a phraseLibraryScope = $this$module.c;
        a phraseLibraryBean = new a(phraseLibraryScope, Reflection.getOrCreateKotlinClass(PhraseLibrary.class), null, preferencesProviderDefinition, single, EmptyList.INSTANCE, phraseLibraryOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, phraseLibraryBean);
        SubscriptionProviderDefinition subscriptionProviderDefinition = SubscriptionProviderDefinition.INSTANCE;
        c_2 preferencesManagerOptions = $this$module.a(false, false);
        m.a.c.l.a preferencesManagerScope = $this$module.c;
        a preferencesManagerBean = new a(preferencesManagerScope, Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, subscriptionProviderDefinition, single, EmptyList.INSTANCE, preferencesManagerOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, preferencesManagerBean);
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        c_2 analyticsOptions = $this$module.a(false, false);
        m.a.c.l.a analyticsScope = $this$module.c;
        a analyticsBean = new a(analyticsScope, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, analyticsDefinition, single, EmptyList.INSTANCE, analyticsOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, analyticsBean);
        FirebaseDefinition firebaseDefinition = FirebaseDefinition.INSTANCE;
        c_2 firebaseOptions = $this$module.a(false, false);
        m.a.c.l.a firebaseScope = $this$module.c;
        // Declared for k_2, the type FirebaseDefinition's result is registered as and
        // AppRepository requests, not FirebaseConnection.
        a firebaseBean = new a(firebaseScope, Reflection.getOrCreateKotlinClass(k_2.class), null, firebaseDefinition, single, EmptyList.INSTANCE, firebaseOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, firebaseBean);
        // A new definition is built here instead of using an INSTANCE, because it must capture
        // this.application.
        RepositoryDefinition repositoryDefinition = new RepositoryDefinition(this.application);
        c_2 repositoryOptions = $this$module.a(false, false);
        m.a.c.l.a repositoryScope = $this$module.c;
        a repositoryBean = new a(repositoryScope, Reflection.getOrCreateKotlinClass(AppRepository.class), null, repositoryDefinition, single, EmptyList.INSTANCE, repositoryOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, repositoryBean);
        LocalDataDefinition localDataDefinition = LocalDataDefinition.INSTANCE;
        c_2 localDataOptions = $this$module.a(false, false);
        m.a.c.l.a localDataScope = $this$module.c;
        a localDataBean = new a(localDataScope, Reflection.getOrCreateKotlinClass(NetworkApi.class), null, localDataDefinition, single, EmptyList.INSTANCE, localDataOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, localDataBean);
        // AppRepository, registered above, asks for ConversationDao, which in turn asks for
        // AppDataBase; both are registered below it.
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        c_2 databaseOptions = $this$module.a(false, false);
        m.a.c.l.a databaseScope = $this$module.c;
        a databaseBean = new a(databaseScope, Reflection.getOrCreateKotlinClass(AppDataBase.class), null, appDatabaseDefinition, single, EmptyList.INSTANCE, databaseOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, databaseBean);
        ConversationDaoDefinition conversationDaoDefinition = ConversationDaoDefinition.INSTANCE;
        c_2 daoOptions = $this$module.a(false, false);
        m.a.c.l.a daoScope = $this$module.c;
        a daoBean = new a(daoScope, Reflection.getOrCreateKotlinClass(ConversationDao.class), null, conversationDaoDefinition, single, EmptyList.INSTANCE, daoOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, daoBean);
        ContextHelperDefinition contextHelperDefinition = ContextHelperDefinition.INSTANCE;
        c_2 billingClientOptions = $this$module.a(false, false);
        m.a.c.l.a billingClientScope = $this$module.c;
        // From here on every bean uses Factory; BillingClientWrapper is requested by
        // AppRepository, HomeViewModel and BillingViewModel.
        m.a.c.f.b factory = m.a.c.f.b.Factory;
        a billingClientBean = new a(billingClientScope, Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, contextHelperDefinition, factory, EmptyList.INSTANCE, billingClientOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, billingClientBean);
        ConversationViewModelDefinition conversationViewModelDefinition = ConversationViewModelDefinition.INSTANCE;
        c_2 homeViewModelOptions = $this$module.a(false, false);
        m.a.c.l.a homeViewModelScope = $this$module.c;
        a homeViewModelBean = new a(homeViewModelScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, conversationViewModelDefinition, factory, EmptyList.INSTANCE, homeViewModelOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, homeViewModelBean);
        // Only the four ViewModel beans get this extra f_2.n call after being added to f.
        k.g0.g.f_2.n(homeViewModelBean);
        RepositoryViewModelDefinition repositoryViewModelDefinition = RepositoryViewModelDefinition.INSTANCE;
        c_2 clipboardViewModelOptions = $this$module.a(false, false);
        m.a.c.l.a clipboardViewModelScope = $this$module.c;
        a clipboardViewModelBean = new a(clipboardViewModelScope, Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), null, repositoryViewModelDefinition, factory, EmptyList.INSTANCE, clipboardViewModelOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, clipboardViewModelBean);
        k.g0.g.f_2.n(clipboardViewModelBean);
        UserViewModelDefinition userViewModelDefinition = UserViewModelDefinition.INSTANCE;
        c_2 subscriptionViewModelOptions = $this$module.a(false, false);
        m.a.c.l.a subscriptionViewModelScope = $this$module.c;
        a subscriptionViewModelBean = new a(subscriptionViewModelScope, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, userViewModelDefinition, factory, EmptyList.INSTANCE, subscriptionViewModelOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, subscriptionViewModelBean);
        k.g0.g.f_2.n(subscriptionViewModelBean);
        StatisticsViewModelDefinition statisticsViewModelDefinition = StatisticsViewModelDefinition.INSTANCE;
        c_2 billingViewModelOptions = $this$module.a(false, false);
        m.a.c.l.a billingViewModelScope = $this$module.c;
        // BillingViewModel takes BillingClientWrapper before AppRepository;
        // StatisticsViewModelDefinition keeps that order.
        a billingViewModelBean = new a(billingViewModelScope, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, statisticsViewModelDefinition, factory, EmptyList.INSTANCE, billingViewModelOptions, null, 128);
        k.g0.g.f_2.a($this$module.f, billingViewModelBean);
        k.g0.g.f_2.n(billingViewModelBean);
        return Unit.INSTANCE;
    }
}
