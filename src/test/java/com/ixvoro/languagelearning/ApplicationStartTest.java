/*
 * Checks that the Application Robolectric creates is LanguageLearningApplication. It also checks
 * that the dependency graph returns a shared instance for each single bean and a new one for each
 * factory bean, by asking for each type twice.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.languagelearning.db.database.AppDataBase;
import com.ixvoro.languagelearning.koin.LanguageLearningApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.BillingClientWrapper;
import app.db.dao.ConversationDao;
import app.network.NetworkApi;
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

/** The manifest's Application starts Koin, and the graph resolves every bean AppModule declares. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @After
    public void tearDown() {
        // Koin's context is global to the JVM, so it is stopped after each test to let the next
        // Application start it again.
        KoinTestSupport.stopKoin();
    }

    @Test
    public void applicationStartsKoinAndEveryBeanResolves() {
        // The cast fails with ClassCastException if the manifest names another Application class.
        assertNotNull((LanguageLearningApplication) RuntimeEnvironment.getApplication());
        Class<?>[] singles = {LanguageHolder.class, PhraseTypeHolder.class, PhraseLibrary.class,
                PreferencesManager.class, FirebaseAnalytics.class, FirebaseRemoteConfig.class, AppRepository.class, NetworkApi.class,
                AppDataBase.class, ConversationDao.class};
        for (Class<?> type : singles) {
            // A single must return the identical instance on both requests, and the type name
            // labels any failure.
            assertSame(type.getName(), KoinTestSupport.bean(type), KoinTestSupport.bean(type));
        }
        Class<?>[] factories = {BillingClientWrapper.class, HomeViewModel.class, ClipboardViewModel.class,
                SubscriptionViewModel.class, BillingViewModel.class};
        for (Class<?> type : factories) {
            // A factory must build a new instance on every request, so the two results must
            // differ.
            assertNotSame(type.getName(), KoinTestSupport.bean(type), KoinTestSupport.bean(type));
        }
    }
}
