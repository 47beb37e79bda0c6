package com.ixvoro.languagelearning.views.fragments;

import d.p.a.m_2;

import app.viewmodels.HomeViewModel;

import i.s.a.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import k.g0.g.f_2;

// Inject ViewModel
public final class HomeViewModelProvider extends Lambda implements a {
    public final m_2 fragment;
    /**
     * qualifier, state and parameters are dropped; HomeViewModel is resolved by class with the
     * owner from ownerProvider.
     */
    public final a ownerProvider;

    public HomeViewModelProvider(m_2 fragment, m.a.c.l.a qualifier, a state, a ownerProvider, a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object b() {
        return f_2.e(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }

}
