/*
 * Handles a native-ad load failure by logging a fixed message under a fixed tag and, if the
 * fragment still has a context, showing a debug toast with the same tag. The error object is cast
 * but none of its details are read.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

public final class AdErrorLambda extends Lambda implements Function1 {
    public final MainFragment fragment;

    public AdErrorLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        LoadAdError adError = (LoadAdError) obj;
        ExtensionsKt.logMessage("home_conv_phrases_native_ad", "Ad Error");
        Context context = this.fragment.getContext();
        // The second report is skipped when getContext() returns null.
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "home_conv_phrases_native_ad-> Ad Error");
        }
        // Unit is returned because Function1 needs an object result, and callers get nothing else
        // from it.
        return Unit.INSTANCE;
    }
}
