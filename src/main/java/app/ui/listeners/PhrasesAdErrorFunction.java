/*
 * Logs a failed phrases-screen ad load and, when the fragment has a context, shows a debug toast;
 * the LoadAdError itself is only null-checked.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

/**
 * Failure callback for the phrases-screen ad. It reports under
 * "phrase_subCate_backPress_native_ad" and calls showDebugToast only with a context. The stored
 * interstitialAd is untouched.
 */
public final class PhrasesAdErrorFunction extends Lambda implements Function1 {
    public final PhrasesFragment fragment;

    public PhrasesAdErrorFunction(PhrasesFragment phrasesFragment) {
        super(1);
        this.fragment = phrasesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LoadAdError it = (LoadAdError) obj;
        // A null error throws NullPointerException before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        ExtensionsKt.logMessage("phrase_subCate_backPress_native_ad", "Ad Error");
        // getContext returns null while the fragment is detached, in which case only the log entry
        // is written.
        Context context = this.fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "phrase_subCate_backPress_native_ad-> Ad Error");
        }
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
