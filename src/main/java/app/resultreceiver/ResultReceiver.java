/*
 * Binder interface for receiving a result code and an optional Bundle; Stub is the receiving end,
 * and Proxy wraps a binder from elsewhere. The Stub registers itself under the interface
 * descriptor when it is built. Its onTransact decodes transaction 1 and forwards it to
 * ResultParcel.LocalReceiver.send.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {


    abstract class Stub extends Binder implements ResultReceiver {

        public static final int NO_FLAGS = 0;

        public Stub() {
            // attachInterface lets queryLocalInterface with this descriptor return this object,
            // which ResultParcel relies on to skip the Proxy within a process.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                // Transaction 1 carries a result code and an optional bundle.
                case 1: {
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    Bundle resultData;
                    // A nonzero marker int means a Bundle follows; for example, the ints 5 then 0
                    // give result code 5 and a null bundle.
                    if (0 != data.readInt()) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    ((ResultParcel.LocalReceiver) this).send(resultCode, resultData);
                    return true;
                }
            }
            // Any other code falls through to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ResultReceiver {
            public IBinder remote;

            public Proxy(IBinder remoteImpl) {
                remote = remoteImpl;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

    }
}
