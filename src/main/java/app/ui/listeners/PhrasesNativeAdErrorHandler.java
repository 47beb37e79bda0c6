/*
 * Handles a failed native ad load for the phrases sub-category screen by logging the failure under
 * its ad tag and showing a debug toast while the fragment is attached; the error details are not
 * used.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.ExtensionsKt;

public final class PhrasesNativeAdErrorHandler extends Lambda<Unit> implements Function1<LoadAdError, Unit> {
    public final PhrasesFragment fragment;

    public PhrasesNativeAdErrorHandler(PhrasesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Unit invoke(LoadAdError error) {
        ExtensionsKt.logMessage("phrase_subCate_native_ad", "Ad Error");
        // A detached fragment returns a null context, so no toast is shown in that case.
        Context context = this.fragment.getContext();
        if (context != null) {
            ExtensionsKt.showDebugToast(context, "phrase_subCate_native_ad-> Ad Error");
        }
        return Unit.INSTANCE;
    }
}
