package com.ixvoro.languagelearning.views.fragments;

import androidx.activity.ComponentActivity;

import d.p.a.m_2;
import d.p.a.r;
import d.s.e0;

import i.s.a.a;
import i.s.b.j_2;

public final class ViewModelOwnerProvider extends j_2 implements a {
    public final m_2 fragment;

    public ViewModelOwnerProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        // One activity serves both as the source of the view model store and as its owner.
        ComponentActivity storeOwner = fragment.V0();
        r owner = fragment.V0();
        e0 viewModelStore = storeOwner.B();
        return new m.a.b.a.a(viewModelStore, owner);
    }

}
