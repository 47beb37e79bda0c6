package com.ixvoro.languagelearning.views.fragments;

import android.content.ComponentCallbacks;

import app.support.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import k.g0.g.f_2;

// Get Shared Prefs
public final class PrefsLazyProvider extends Lambda implements Function0 {
    /**
     * qualifier and parameters are accepted but not kept; PreferencesManager is resolved by its
     * class alone.
     */
    public final ComponentCallbacks owner;

    public PrefsLazyProvider(ComponentCallbacks owner, m.a.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return f_2.c(owner).a.a().a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }

}
