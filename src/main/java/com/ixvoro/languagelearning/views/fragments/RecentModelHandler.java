package com.ixvoro.languagelearning.views.fragments;

import com.ixvoro.languagelearning.db.models.RecentModel;

import app.ui.listeners.TextTranslateCoroutine;
import e.g.b.b.j.a.vb0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import j.a.a0;

/**
 * Receives the result of a phrase lookup and starts the translation step with the original
 * position and text.
 */
public final class RecentModelHandler extends Lambda implements Function1 {
    public final a0 scope;
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> result;
    public final PhrasesFragment fragment;
    public final int position;
    public final String text;

    @SuppressWarnings("unchecked")
    public RecentModelHandler(a0 scope, kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> result, PhrasesFragment fragment,
            int position, String text) {
        super(1);
        this.scope = scope;
        // The cast only narrows the wildcard type; callers must still pass a String and a Boolean
        // to result.
        this.result = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) result;
        this.fragment = fragment;
        this.position = position;
        this.text = text;
    }

    @Override
    public Object invoke(Object recentModel) {
        RecentModel recent = (RecentModel) recentModel;
        // Launched on the scope given at construction, which carries the fragment's job rather
        // than the view model's scope.
        vb0.t0(scope, null, null, new TextTranslateCoroutine(recent, result, fragment, position, text, null), 3,
                null);
        return Unit.INSTANCE;
    }

}
