/*
 * Single-method callback that receives an item together with its integer position.
 */
package app.support;

public interface PositionCallback {
    void onBind(Object item, int position);
}
