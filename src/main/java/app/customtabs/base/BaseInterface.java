/*
 * Marker binder interface that adds no methods to IInterface.
 */
package app.customtabs.base;

import android.os.IInterface;

public interface BaseInterface extends IInterface {
}
