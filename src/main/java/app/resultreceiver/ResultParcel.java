/*
 * Parcelable that carries a ResultReceiver binder across processes so that results can be
 * delivered back to the side that wrote it. Reading rebuilds the receiver from the binder, and
 * writing creates a LocalReceiver the first time one is needed. Incoming results reach
 * onReceiveResult through LocalReceiver.send.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultParcel implements Parcelable {

    public ResultReceiver receiver;

    public ResultParcel(Parcel source) {
        IBinder binder = source.readStrongBinder();
        if (binder != null) {
            // Within the same process the binder returns the Stub it attached itself to, so that
            // object is used directly; from another process the lookup gives null and the binder
            // is wrapped in a Proxy.
            IInterface iinterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iinterface != null && iinterface instanceof ResultReceiver) {
                this.receiver = (ResultReceiver) iinterface;
            } else {
                this.receiver = new ResultReceiver.Stub.Proxy(binder);
            }
        } else {
            this.receiver = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps two concurrent writes from creating two different LocalReceivers.
        synchronized (this) {
            if (receiver == null) {
                receiver = new LocalReceiver();
            }

            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {

    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            return new ResultParcel(source);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };


    public class LocalReceiver extends ResultReceiver.Stub {

        // Hands a received result to the enclosing parcel.
        void send(int resultCode, Bundle resultData) {
            ResultParcel.this.onReceiveResult(resultCode, resultData);
        }

    }
}
