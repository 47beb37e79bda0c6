/*
 * Resolves PreferencesManager from Koin's root scope when the fragment's settingsStore lazy is
 * first read. The qualifier and parameters given to the constructor are dropped, and the lookup
 * runs with null for both.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.content.ComponentCallbacks;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;


public final class SettingsStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public SettingsStoreProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }
}
