/*
 * Draws five circles filled up to the current rating and turns every touch event into a whole
 * rating from 1 to 5, from the fifth of the width under the finger. It redraws on each event. Only
 * when the finger lifts does it report to whichever listeners are set.
 */
package com.ixvoro.languagelearning.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars rated by touching or dragging across it. When the finger lifts, the callback
 * hears the rating (whole stars, 1 to 5).
 */
public class DragRatingView extends View {
    public interface OnRatingChangedListener {
        void onRatingChanged(float dragDistance, float rating);
    }

    public interface OnRatingListener {
        /**
         * oldRating is the value left by the previous event, usually the last move, and not the
         * rating from before the gesture began.
         */
        void onDragEnd(float oldRating, float newRating);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRatingChangedListener changedListener;
    private OnRatingListener ratingListener;
    private float rating;
    private float startX;

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(OnRatingChangedListener listener) {
        changedListener = listener;
    }

    public void setCallback(OnRatingListener listener) {
        ratingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view wants 40 dp per star. At density 2 that is 80 px, so 400 by 80 unless the
        // parent's spec forces another size.
        int star = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / (float) STARS;
        for (int i = 0; i < STARS; i++) {
            // Circle i is filled while i < rating, so a rating of 3 fills circles 0, 1 and 2.
            paint.setStyle(i < rating ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(size * i + size / 2, getHeight() / 2f, size / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float old = rating;
        // The rating is the ceiling of the slot under x. With width 500 and x 230, 230 × 5 / 500 =
        // 2.3, which rounds up to 3. An x of 0 or less clamps to 1, and an x past the right edge
        // clamps to 5. max(1, width) keeps an unlaid-out view from dividing by zero.
        rating = Math.max(1, Math.min(STARS, (float) Math.ceil(event.getX() * STARS / Math.max(1, getWidth()))));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only touch-down records the start, so the reported distance spans the whole gesture.
            // A cancelled gesture reports nothing.
            startX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (changedListener != null) {
                changedListener.onRatingChanged(event.getX() - startX, rating);
            }
            if (ratingListener != null) {
                ratingListener.onDragEnd(old, rating);
            }
        }
        return true;
    }
}
