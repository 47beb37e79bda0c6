/*
 * Calls AppRepository.translateText on the repository from Koin with a Kotlin lambda as the
 * callback and waits on a latch, since the callback may run on another thread. AtomicReferences
 * carry the translation and the language code back to the test thread, and the class rule keeps
 * the translation server running while the class's tests run.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.AppRepository;


import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Translate typed text as the Application wires it: AppRepository from Koin, ML Kit language id (stand-in),
 * TranslationCallback, processTranslation and NetworkApi against the translation stand-in on a local port.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationJobTest {
    @ClassRule
    public static final ExternalResource translationService = KoinTestSupport.translationService();

    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void translatesThroughTheRepositoryAndReportsTheDetectedLanguage() throws Exception {
        AppRepository repository = KoinTestSupport.bean(AppRepository.class);
        AtomicReference<String> translation = new AtomicReference<>();
        AtomicReference<String> detected = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE;
        // the latch is counted down only after both values are set.
        repository.translateText("Where is the station, please?", "dt", "fr", (text, code) -> {
            translation.set(text);
            detected.set(code);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });

        // Fails the test if the callback does not arrive within the wait that
        // KoinTestSupport.await allows for 20.
        assertTrue("no translation arrived", KoinTestSupport.await(done, 20));
        assertEquals("[fr] Where is the station, please?", translation.get());
        // The callback reports "en" as the detected language of the English input.
        assertEquals("en", detected.get());
    }
}
