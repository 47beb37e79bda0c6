/*
 * Carries a translation lookup back to the UI. GetPhraseTranslationCoroutine is given this
 * handler, and when invoked with a RecentModel it launches TextTranslateCoroutine in the
 * main-thread scope that PhrasesFragment built on its job. That coroutine gets the caller's result
 * callback, the fragment, the list position and the original text.
 */
package com.ixvoro.languagelearning.views.fragments;

import com.ixvoro.languagelearning.db.models.RecentModel;

import app.ui.listeners.TextTranslateCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentModelHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> result;
    public final PhrasesFragment fragment;
    public final int position;
    public final String text;

    @SuppressWarnings("unchecked")
    public RecentModelHandler(CoroutineScope scope, kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> result, PhrasesFragment fragment,
            int position, String text) {
        super(1);
        this.scope = scope;
        // The unchecked cast only narrows the wildcard generics for storage; erasure makes it a
        // no-op at runtime.
        this.result = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) result;
        this.fragment = fragment;
        this.position = position;
        this.text = text;
    }

    @Override
    public Object invoke(Object recentModel) {
        // The argument is cast to RecentModel, so any other type throws ClassCastException.
        RecentModel recent = (RecentModel) recentModel;
        // EmptyCoroutineContext adds nothing, so the coroutine runs with scope's context: the main
        // dispatcher under the fragment's job.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextTranslateCoroutine(recent, result, fragment, position, text, null));
        return Unit.INSTANCE;
    }

}
