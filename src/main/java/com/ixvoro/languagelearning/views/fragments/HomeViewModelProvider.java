package com.ixvoro.languagelearning.views.fragments;

import d.p.a.m_2;

import app.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import k.g0.g.f_2;

// Inject ViewModel
public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final m_2 fragment;
    /**
     * qualifier, state and parameters are dropped; HomeViewModel is resolved by class with the
     * owner from ownerProvider.
     */
    public final Function0 ownerProvider;

    public HomeViewModelProvider(m_2 fragment, m.a.c.l.a qualifier, Function0 state, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        return f_2.e(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }

}
