package com.ixvoro.languagelearning.views.fragments;

// TEMPORARY (issue 7): the one static of RecentFragment that HomeFragment reads, so the home card
// compiles before the history issue brings pending/.../RecentFragment.java back. On merge, take the
// real RecentFragment.java and drop this file.
public class RecentFragment {
    public static boolean languageChanged = false;
}
