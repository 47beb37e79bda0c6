/*
 * Exposes the billing wrapper's product-details and subscription StateFlows and its toast-message
 * LiveData to the UI, plus the repository's interstitial ad, as references taken once in the
 * constructor. The only teardown is in onCleared, which ends the billing client's connection.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import androidx.lifecycle.ViewModel;

import app.billing.BillingClientWrapper;

import app.repository.AppRepository;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends ViewModel {
    public final BillingClientWrapper billingClientWrapper;
    public InterstitialAd billingRepository;
    public kotlinx.coroutines.flow.StateFlow<Boolean> connectionStateFlow;
    public MutableLiveData<String> errorMessage;
    public kotlinx.coroutines.flow.StateFlow<? extends Map<String, ProductDetails>> productDetailsFlow;

    public BillingViewModel(BillingClientWrapper billingClientWrapper, AppRepository appRepository) {
        super();
        // Both checks throw before any field is set, so a half-built view model never exists.
        Intrinsics.checkNotNullParameter(billingClientWrapper, "billingClientWrapper");
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        this.billingClientWrapper = billingClientWrapper;
        // These are the wrapper's own objects, not copies, so anything the wrapper emits is seen
        // through these fields.
        this.productDetailsFlow = billingClientWrapper.productDetailsFlow;
        this.connectionStateFlow = billingClientWrapper.subscribedFlow;
        this.billingRepository = appRepository.interstitialAd;
        this.errorMessage = billingClientWrapper.toastMessage;
    }

    // Ends the billing connection when the view model is cleared.
    @Override
    public void onCleared() {
        BillingClient billingClient = this.billingClientWrapper.billingClient;
        // When the wrapper holds no client, nothing is ended.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
    // SettingFragment observes the restore result under this name
    public final MutableLiveData<String> getRestoreResult() {
        // This is the same object as errorMessage, so restore results and toast messages arrive on
        // one LiveData.
        return errorMessage;
    }
}
