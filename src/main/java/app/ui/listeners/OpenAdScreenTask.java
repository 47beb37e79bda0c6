/*
 * A Runnable that, when run, passes its stored fragment and a new TranslateClickAction to
 * AppUtils.runWithActivity, so the action is invoked only if that fragment still has an activity.
 */
package app.ui.listeners;

import app.utils.AppUtils;

/** Posted by HomeFragment.refreshTranslation: runs the translate action while the fragment has an activity. */
public final class OpenAdScreenTask implements Runnable {
    public final HomeFragment fragment;

    public OpenAdScreenTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        AppUtils.runWithActivity(this.fragment, new TranslateClickAction(this.fragment));
    }
}
