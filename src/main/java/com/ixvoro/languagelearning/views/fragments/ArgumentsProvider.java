/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument Kotlin function, so a lazy
 * holder such as the NavArgsLazy in PhrasesFragment reads the arguments only when first asked for
 * them.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // Null arguments fail fast, with the fragment's toString in the message, instead of
        // handing null to the caller.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments")
                    .toString());
        }
        return arguments;
    }

}
