package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served). No ad is
 * ever served: every load of the stand-ins ends with the no-fill error made here (code 3, as the
 * SDK's ERROR_CODE_NO_FILL), delivered later on the main thread like the SDK's callbacks.
 */
public class LoadAdError extends AdError {
    /**
     * Takes no cause and no response info, unlike the SDK's LoadAdError constructor.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in only (not SDK API): posts the no-fill error to a failure callback on the main thread. */
    public static void postNoFill(final FailureCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** Stand-in only: whatever load callback the stand-ins were given, seen from its failure side. */
    public interface FailureCallback {
        void onAdFailedToLoad(LoadAdError error);
    }
}
