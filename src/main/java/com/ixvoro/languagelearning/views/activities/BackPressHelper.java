/*
 * Supplies a static reset that does nothing, and the private constructor stops instances from
 * being made.
 */
package com.ixvoro.languagelearning.views.activities;

/**
 * Called by TutorialActivity.onBackPressed after its own routing. The tutorial keeps no back-press
 * state (the activity never calls super there), so there is nothing to reset.
 */
final class BackPressHelper {
    private BackPressHelper() {
    }

    static void reset() {
    }
}
