/*
 * Declares a binder interface with two calls, newSession and warmup, and a client-side Proxy that
 * sends them to a remote IBinder. Each Proxy call writes the interface token and its argument into
 * a pooled Parcel and runs a synchronous transaction. It then rethrows any exception the remote
 * side wrote into the reply and reads a nonzero int as true.
 */
package app.customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean newSession(CustomTabsCallback localService) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {

        public static final int NO_FLAGS = 0;


        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remoteImp) {
                remote = remoteImp;
            }

            @Override
            public boolean newSession(CustomTabsCallback localService) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // localService must be a CustomTabsCallback.Stub; any other implementation
                    // makes this cast throw ClassCastException.
                    _data.writeStrongBinder((CustomTabsCallback.Stub) localService);
                    // Transaction code 3 selects newSession and code 2 selects warmup; flags 0
                    // means the call blocks until the reply arrives.
                    if (!remote.transact(3, _data, _reply, 0 /* flags */)) {
                        int unused = Stub.NO_FLAGS;
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    if (!remote.transact(2, _data, _reply, 0 /* flags */)) {
                        int unused = Stub.NO_FLAGS;
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

    }
}
