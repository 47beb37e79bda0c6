/*
 * Stub registers itself under the ICustomTabsCallback descriptor and returns itself from asBinder,
 * so queryLocalInterface on it yields this same object.
 */
package app.customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a custom tabs session: CustomTabsService.newSession hands its Stub to the browser as a binder.
 */
public interface CustomTabsCallback extends IInterface {

    abstract class Stub extends Binder implements CustomTabsCallback {
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
