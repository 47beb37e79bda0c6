/*
 * Fetches PreferencesManager from Koin's root scope when invoked; PhrasesFragment wraps it in a
 * synchronized lazy, so the lookup runs once, on the first getTinyDB call.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.content.ComponentCallbacks;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;


// Get Shared Prefs
public final class PrefsLazyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    /**
     * Only the owner is kept; invoke passes null for the qualifier and parameters whatever was
     * given here.
     */
    public PrefsLazyProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }

}
