/*
 * Reacts to a RemoteConfigModel for the phrases screen. When its phrases native-ad entry is
 * enabled, it logs the request, shows a debug toast if the fragment has a context, and starts a
 * native ad load with the phrases ad unit id from resources. When the entry is disabled nothing
 * happens, and Unit is returned in every case.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class PhrasesAdConfigHandler extends Lambda implements Function1 {
    public final PhrasesFragment fragment;

    public PhrasesAdConfigHandler(PhrasesFragment phrasesFragment) {
        super(1);
        fragment = phrasesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RemoteConfigModel) obj, "it");
        if (((RemoteConfigModel) obj).getPhrasesNAd().getAdShow()) {
            ExtensionsKt.logMessage("phrase_subCate_native_ad", "Call for Ad");
            Context context = fragment.getContext();
            if (context != null) {
                ExtensionsKt.showDebugToast(context, "phrase_subCate_native_ad-> Call for Ad");
            }
            // getContext() is read again here. If it yields null, the ad request is skipped, even when the
            // earlier log call ran.
            Context adContext = fragment.getContext();
            if (adContext != null) {
                // The ad unit id comes from string resources; checkNotNullExpressionValue throws
                // if it is null.
                String string = fragment.getResources().getString(R.string.phrases_native_ad_id);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.phrases_native_ad_id)");
                // Both result handlers are built around the same fragment, so the load's outcome
                // goes to them rather than back to this method.
                AdsKt.loadNativeAd(adContext, string, new PhrasesNativeAdLoadedHandler(fragment), new PhrasesNativeAdErrorHandler(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
