package com.ixvoro.languagelearning.views.fragments;

import android.content.ComponentCallbacks;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import k.g0.g.f_2;

/**
 * Supplies PreferencesManager for the settings delegate. The qualifier and parameters are accepted
 * but not kept, so lookups pass none.
 */
public final class SettingsStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public SettingsStoreProvider(ComponentCallbacks callbacks, m.a.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return f_2.c(this.$this_inject).a.a().a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }
}
