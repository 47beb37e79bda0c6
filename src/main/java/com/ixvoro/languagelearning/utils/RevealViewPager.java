package com.ixvoro.languagelearning.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import app.support.PagerTouchForwarder;
import app.support.RevealLayoutTask;

import java.util.ArrayList;
import java.util.Objects;
import timber.log.Timber;

/**
 * A `ViewPager` that slides a residing view and a set of side views in and out
 * while the pages move around the reveal position.
 */
@SuppressLint("ClickableViewAccessibility")
public final class RevealViewPager extends ViewPager {

    public static final int INITIAL_REVEAL_POSITION = 0;

    /**
     * Indicates whether there is work going on to reveal the residing view.
     */
    public boolean revealActive;

    /**
     * Indicates whether the view pager has a saved reveal position to restore.
     */
    public Boolean hasSavedState;

    /**
     * Keeps track of the reside view that slides vertically around the reveal position.
     */
    public View residingView;

    /**
     * Keeps track of the side view that slides horizontally with the pages.
     */
    public View sideView;

    /**
     * Keeps track of a spare view.
     */
    public View spareView;

    /**
     * Keeps track of the scroll state of the pager.
     */
    public int scrollState;

    /**
     * The activity hosting this pager, if the context is one.
     */
    public final Activity hostActivity;

    /**
     * Keeps track of the window of the host activity.
     */
    public final Window hostWindow;

    /**
     * Keeps track of the tab views registered through insertTab.
     */
    public final ArrayList<View> tabViews;

    /**
     * Keeps track of the paging position of the tab that should trigger the reveal effect.
     */
    public int revealPosition;

    /**
     * Further views that slide horizontally together with the side view.
     */
    public final ArrayList<View> slidingViews;

    /**
     * Keeps track of the last updated scroll position.
     */
    public int lastPosition;

    /**
     * The listener for page changes.
     */
    public PageChangeListener pageChangeListener;

    /**
     * Restore the saved reveal state of this RevealViewPager.
     */
    public final void restoreRevealState(Bundle savedState, boolean reset) {
        // Without a bundle the position defaults to 0, which also counts as a saved state.
        int pos = savedState == null ? 0 : savedState.getInt("RevealTransformer.mCurrent", -2);
        // -2 marks a bundle without the key; a null bundle yields 0, so hasSavedState is true then
        // as well.
        hasSavedState = pos != -2;

        // Without a bundle, prefer the last known position.
        if (lastPosition != -1 && savedState == null) {
            // -1 means no position has been recorded yet, so the default 0 is kept.
            pos = lastPosition;
        }

        // Restore the reveal only when the position matches the reveal position.
        if (savedState == null && pos == revealPosition && reset || savedState != null && pos == revealPosition) {
            // Put the last position as the current one and execute the functions to resize the reveal target.
            lastPosition = pos;

            // Throws before any work starts if the listener was cleared.
            Objects.requireNonNull(pageChangeListener);
            RevealLayoutTask layoutResizer = new RevealLayoutTask(this);
            Thread layoutResizerThread = new Thread(layoutResizer);
            // The resize task runs on a new thread; this method returns without waiting for it.
            layoutResizerThread.start();

            // lastPosition holds pos only until here; afterwards it follows the pager's current
            // item.
            lastPosition = this.getCurrentItem();
        }
    }

    public RevealViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // A context that is not an Activity leaves both the activity and the window null, so
        // getWindow returns null.
        hostActivity = getContext() instanceof Activity ? (Activity) getContext() : null;
        hostWindow = hostActivity != null ? hostActivity.getWindow() : null;

        tabViews = new ArrayList<>();

        // -1 matches no page, since page positions start at 0, so nothing reveals until
        // setRevealPosition is called.
        revealPosition = -1;
        slidingViews = new ArrayList<>();

        // -1 means no position yet; restoreRevealState and the listener both test against it.
        this.lastPosition = -1;
        this.pageChangeListener = new PageChangeListener();
        addOnPageChangeListener(pageChangeListener);

        this.setOnTouchListener(new PagerTouchForwarder(this));

    }

    /**
     * A tab indexes adjuster helps clamp tab indexes within the allowable range.
     */
    public final int clampTabIndex(int idx) {
        // For an empty tab set or a negative index, always return the root tab.
        if (tabViews.size() == 0 || idx < 0)
            return 0;
        // For a tab index which exceeds the tab count, clamp it.
        else if (idx > tabViews.size())
            return tabViews.size();
        // Other cases are left as is.
        else
            return idx;
    }

    /**
     * Get the residing view visibility status. No visibility is tracked, so this is always false.
     */
    public final boolean getIsResidingViewVisible() {
        // null never equals Boolean.TRUE, so this is always false.
        return Objects.equals(null, Boolean.TRUE);
    }

    /**
     * Get the internally saved window.
     */
    public final Window getHostWindow() {
        return hostWindow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swallow IllegalArgumentException thrown by the pager.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // When the exception is swallowed, the gesture is not intercepted.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // When the saved state is unknown or known to be absent, restore from a null state.
        if (hasSavedState == null || Objects.equals(hasSavedState, false)) {
            // hasSavedState stays null until restoreRevealState first runs, so the first restore
            // goes down this path.
            restoreRevealState(null, true);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        // Swallow IllegalArgumentException thrown by the pager.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // When the exception is swallowed, the event is reported as unhandled.
        return false;
    }

    /**
     * Accepts a listener for visibility changes of the residing view; the listener is not retained.
     */
    public final void setOnResideTabVisibilityChangeListener(final OnResideTabVisibilityChangeListener listener) {}

    /**
     * Set up the tab position for which the reveal animation should happen.
     *
     * @param position The tab position for the reveal event to be bound to.
     */
    public final void setRevealPosition(int position) {
        Timber.tag("000");
        Timber.d("setRevealPosition: %s", position);

        revealPosition = position;
    }

    /**
     * Insert a new tab template into the internal tabs registry.
     */
    public final void insertTab(View v, int idx) {
        // Valid insert indexes are 0 to size; with 3 tabs, 5 becomes 3 and -1 becomes 0.
        var actualIdx = clampTabIndex(idx);
        // Idempotently put this tab template view and handle the replacement issues.
        if (tabViews.contains(v)) {
            // When the new index is the same as the former one, do nothing.
            if (tabViews.indexOf(v) == actualIdx) return;
            // Remove the tab view so that it can be inserted into the new position later.
            tabViews.remove(v);

            // Removing the tab view shortens the list, so clamp the index again.
            actualIdx = clampTabIndex(actualIdx);
        }
        // The index is always within 0 to size here, so add cannot throw. With 3 tabs, moving the
        // first to 3 removes it, leaves 2 tabs, clamps to 2 and appends it.
        tabViews.add(actualIdx, v);
    }

    /**
     * Handles about the page changes.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * A handler for when the pager is switching pages.
         */
        @Override
        public void onPageScrolled(int pos, float progress, int dp) {
            // Move the reside view gracefully by interpolation the translations.
            var pagerWidth = getWidth();
            // getBottom is used as the height; without a residing view it is 0, so no vertical
            // offset is computed.
            var residingViewHeight = residingView != null ? residingView.getBottom() : 0;

            float translationYValue;

            // When sliding to the reveal position, the reside view gracefully moves out from the top.
            if (pos == revealPosition && revealActive) {
                // With a height of 400, progress 0 gives -400, 0.5 gives -200 and 1 gives 0.
                translationYValue = residingViewHeight * progress - residingViewHeight;

                // When fully hidden, push the residing view an extra eighth of its height out.
                if (translationYValue == -residingViewHeight) {
                    // With a height of 400 the fully hidden offset becomes -400 - 50 = -450.
                    translationYValue = -residingViewHeight - residingViewHeight / 8f;
                }

                if (residingView != null) residingView.setTranslationY(translationYValue);
                // With a width of 1080, progress 0.5 shifts the side views to -540.
                if (sideView != null) sideView.setTranslationX(-pagerWidth * progress);
                for (var v : slidingViews) {
                    v.setTranslationX(-pagerWidth * progress);
                }
            }
            // Put the veil cover to be docked out from the top.
            else if (pos == revealPosition - 1 && revealActive) {
                // This is the mirror of the reveal page: the residing view rises to -height while
                // the side views come in from +width to 0.
                if (residingView != null) residingView.setTranslationY(-(residingViewHeight * progress));
                if (sideView != null) sideView.setTranslationX((1 - progress) * pagerWidth);
                for (var v : slidingViews) {
                    v.setTranslationX((1 - progress) * pagerWidth);
                }
            }
            // Otherwise, reset the residing view and park the side views off screen.
            else {
                // A null view never counts as at rest, so a missing residing view never takes the
                // early return.
                boolean residingViewAtRest = residingView != null && residingView.getTranslationY() == 0f;
                boolean sideViewAtRest = sideView != null && sideView.getTranslationX() == 0f;
                // Nothing to do when the residing view is in place and the side view is already moved away.
                if (residingViewAtRest && !sideViewAtRest)
                    return;

                // Move the residing view back to its resting position.
                if (!residingViewAtRest && residingView != null)
                    residingView.setTranslationY(0f);

                // Pages after the reveal position park the side views on the left.
                if (pos > revealPosition) {
                    // With the default reveal position of -1, every page is greater, so the side
                    // views always park on the left.
                    if (sideView != null) sideView.setTranslationX(-pagerWidth);
                    for (var v : slidingViews) {
                        v.setTranslationX(-pagerWidth);
                    }
                }
                // Other pages park the side views on the right.
                else {
                    if (sideView != null) sideView.setTranslationX(pagerWidth);
                    for (var v : slidingViews) {
                        v.setTranslationX(pagerWidth);
                    }
                }

            }
        }

        @Override
        public void onPageScrollStateChanged(int scrollState) {
            // Activate the reveal effect for the states 0 and 1.
            if (scrollState == 0 || scrollState == 1) {
                // Other states leave revealActive unchanged; only c can clear it.
                revealActive = true;
            }
            RevealViewPager.this.scrollState = scrollState;
        }

        @Override
        public void onPageSelected(int pos) {
            // lastPosition is read before it is overwritten, so the reveal stays active both when
            // leaving and when entering the reveal page.
            revealActive = lastPosition == revealPosition || pos == revealPosition;
            lastPosition = pos;
        }
    }

    /**
     * Listener type accepted by setOnResideTabVisibilityChangeListener.
     */
    public interface OnResideTabVisibilityChangeListener {
    }
}
