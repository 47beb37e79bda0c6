package com.ixvoro.languagelearning.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars rated by tapping or dragging across it. When the finger lifts, the callback set with
 * setCallback hears the new rating (1 to 5 whole stars, 0 left of the first star).
 */
public class DragRatingView extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private float downX;
    private float downRating;
    private OnRatingChangedListener ratingChangedListener;
    private OnRatingListener ratingListener;

    public interface OnRatingChangedListener {
        void onRatingChanged(float dragDistance, float rating);
    }

    public interface OnRatingListener {
        void onDragEnd(float oldRating, float newRating);
    }

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(OnRatingChangedListener listener) {
        ratingChangedListener = listener;
    }

    public void setCallback(OnRatingListener listener) {
        ratingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = (float) getWidth() / STARS;
        float radius = Math.min(size, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            star.reset();
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI * point / 5 - Math.PI / 2;
                float r = point % 2 == 0 ? radius : radius * 0.4f;
                float x = size * i + size / 2 + (float) (r * Math.cos(angle));
                float y = getHeight() / 2f + (float) (r * Math.sin(angle));
                if (point == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setStyle(i < rating ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.GRAY);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downRating = rating;
        }
        float width = getWidth() > 0 ? getWidth() : 1;
        rating = Math.max(0, Math.min(STARS, (float) Math.ceil(event.getX() * STARS / width)));
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (ratingChangedListener != null) {
                ratingChangedListener.onRatingChanged(event.getX() - downX, rating);
            }
            if (ratingListener != null) {
                ratingListener.onDragEnd(downRating, rating);
            }
        }
        invalidate();
        return true;
    }
}
