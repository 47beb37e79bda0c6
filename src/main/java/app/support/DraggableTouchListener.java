/*
 * On down it stores the offset between the view's position and the finger's screen coordinates,
 * plus the raw down point. Each move then places the view at finger plus offset on the allowed
 * axes, and on up a touch that never moved triggers performClick. All drag state lives on the
 * DraggableView itself.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import com.ixvoro.languagelearning.utils.DraggableView;

/**
 * Drags a DraggableView with the finger. Its stickyAxis picks the axes it moves on:
 * 0 both, 1 only x, 2 only y, 3 none. A touch that does not move is a click.
 */
public final class DraggableTouchListener implements View.OnTouchListener {
    private final DraggableView view;

    public DraggableTouchListener(DraggableView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offset valid while the view moves: a view at
                // x=100 touched at raw 150 stores dX=-50, and a finger at raw 200 places it at
                // 150.
                view.dX = view.getX() - event.getRawX();
                view.dY = view.getY() - event.getRawY();
                view.rawDownX = event.getRawX();
                view.rawDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (view.stickyAxis == DraggableView.AXIS_FREE || view.stickyAxis == 1) {
                    view.setX(event.getRawX() + view.dX);
                }
                if (view.stickyAxis == DraggableView.AXIS_FREE || view.stickyAxis == 2) {
                    view.setY(event.getRawY() + view.dY);
                }
                return true;
            // Exact float equality means any movement, even a fraction of a pixel, suppresses the
            // click.
            case MotionEvent.ACTION_UP:
                if (event.getRawX() == view.rawDownX && event.getRawY() == view.rawDownY) {
                    v.performClick();
                }
                return true;
            // Cancel and other actions return false and leave the view where the last move put it.
            default:
                return false;
        }
    }
}
