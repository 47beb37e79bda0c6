package com.ixvoro.languagelearning.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.DraggableTouchListener;

/**
 * Draggable layout. Allows moving of the whole layout across the screen.
 */
public final class DraggableView extends ConstraintLayout {

  /**
   * Axis value 0; stickyAxis starts at 0 too, so a new view begins on this axis.
   */
  public static final int AXIS_FREE = 0;

  /**
   * Keeps track of the current sticky axis.
   */
  public int stickyAxis;

  /**
   * Keeps track of the affected axis.
   */
  public float dX, dY;

  /**
   * Keeps track of the raw X axis.
   */
  public float rawDownX;

  /**
   * Keeps track of the raw Y axis.
   */
  public float rawDownY;

  public DraggableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnTouchListener(new DraggableTouchListener(this));
  }

  public final void setStickyAxis(int axis) {
    // Only the axis values 0 to 3 are accepted; others are ignored.
    switch (axis) {
      case 0, 1, 2, 3 -> {
        stickyAxis = axis;
        // Both a redraw and a layout pass are requested, and only for an accepted axis, so
        // rejected values cause no extra work.
        invalidate();
        requestLayout();
      }
    }
  }
}
