/*
 * Keeps the Play Billing connection for one subscription product and publishes its state through
 * StateFlows and a LiveData. The constructor reads the product id from resources. It calls
 * initBilling only when the network is available. initBilling builds the client with this object
 * as the purchase listener and starts the connection on an IO coroutine. ConnectionStateListener
 * then queries owned subscriptions and product details, and the replies land in
 * onProductDetailsResponse and the listener classes. Those helper classes read and write this
 * object's public fields directly, so billingClient, retryDelay and the state flows are mutable
 * state shared across all of them.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixvoro.languagelearning.R;

import androidx.lifecycle.MutableLiveData;

import app.support.PreferencesManager;

import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.java.KoinJavaComponent;
import util.extensions.ExtensionsKt;

/**
 * Wraps BillingClient operations and provides Flow-based reactive state.
 */
public final class BillingClientWrapper implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * May be null; initBilling then does nothing, and RestorePurchasesListener posts a null
     * message instead of a string.
     */
    public Context context;

    /**
     * Stays null until initBilling runs, and every caller checks for null, so without network at
     * construction no billing call is made.
     */
    public BillingClient billingClient;

    /**
     * Milliseconds before a reconnect after a disconnect; it doubles on every disconnect and
     * nothing here resets it, so waits run 1000, 2000, 4000 ms and onward.
     */
    public long retryDelay = 1000;
    /**
     * Holds the single id read from the Subscription_Key string; ConnectionStateListener builds
     * one product entry per id.
     */
    public final List<String> productIds;
    /**
     * First element of the last successful non-empty details reply; with one id, that is the
     * subscription's details.
     */
    public ProductDetails productDetails;
    /**
     * Resolved through Koin on the first getPrefs call, not at construction.
     */
    public final Lazy prefs = KoinJavaComponent.inject(PreferencesManager.class);

    /**
     * Shared across queries; ConnectionStateListener replaces its product list before each build.
     */
    public QueryProductDetailsParams.Builder productParamsBuilder = QueryProductDetailsParams.newBuilder();

    /**
     * Keyed by product id, starts empty and is replaced whole rather than changed in place, so
     * each new map reaches collectors.
     */
    public final MutableStateFlow<Map<String, ProductDetails>> productDetailsState = StateFlowKt.MutableStateFlow((Map) java.util.Collections.emptyMap());
    public final StateFlow<Map<String, ProductDetails>> productDetailsFlow = FlowKt.asStateFlow(productDetailsState);

    /**
     * Holds whichever list was written last, by onPurchasesUpdated or by PurchaseQueryListener.
     */
    public final MutableStateFlow<List<Purchase>> purchasesState = StateFlowKt.MutableStateFlow((List) EmptyList.INSTANCE);
    public final StateFlow<List<Purchase>> purchasesFlow = FlowKt.asStateFlow(purchasesState);

    /**
     * Set true on an already-owned reply or a successful acknowledgement; nothing shown here sets
     * it back to false.
     */
    public final MutableStateFlow<Boolean> subscribedState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> subscribedFlow = FlowKt.asStateFlow(subscribedState);

    /**
     * Listeners write it with postValue, so messages can come from background threads; it starts
     * null.
     */
    public final MutableLiveData<String> toastMessage = new MutableLiveData<String>(null);


    public BillingClientWrapper(Context context) {
        super();
        this.context = context;

        String monthly = context.getResources().getString(R.string.Subscription_Key);
        this.productIds = CollectionsKt.listOf(monthly);


        // Without network the client is never built and nothing here retries, so billingClient
        // stays null until some caller invokes initBilling.
        if (ExtensionsKt.isNetworkAvailable(context)) {
            initBilling();
        }
    }

    // a PurchasesUpdatedListener implementation.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 is OK; a null or empty list is treated like a failure and falls through to the
        // code 7 check. Each unacknowledged purchase gets its own acknowledge call, and its result
        // arrives in PurchaseAcknowledgeListener.
        if (billingResult.getResponseCode() == 0 && !(purchases == null || purchases.isEmpty())) {
            // Published before acknowledgement, so purchasesFlow can hold purchases whose
            // acknowledgement later fails.
            purchasesState.setValue(purchases);
            for (Purchase purchase : purchases) {
                if ((purchase != null) && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                    builder.setPurchaseToken(purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgePurchaseParams = builder.build();
                    BillingClient client = this.billingClient;
                    if (client != null) {
                        client.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseAcknowledgeListener(purchase, this));
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 7) {
            // Code 7 means the item is already owned, so the user is marked subscribed without any
            // purchase list being stored.
            subscribedState.setValue(true);
        }
    }

    // billing init
    public final void initBilling() {
        Context context = this.context;

        if (context != null) {
            BillingClient.Builder builder = BillingClient.newBuilder(context);
            builder.setListener(this);
            // Pending purchases are allowed, so purchases that are not yet purchased can arrive
            // here; PurchaseAcknowledgeListener only acts on state 1.
            builder.enablePendingPurchases();
            // Each call builds a fresh client, so a retry after a disconnect replaces the client
            // that was ended.
            billingClient = builder.build();

            // A new scope is made on every call; startConnection returns at once and reports
            // through ConnectionStateListener.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitBillingCoroutine(null));
        }
    }

    // querying product details
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        String debugMessage = billingResult.getDebugMessage();

        // On a failed or empty reply, the previous map and productDetails are kept.
        if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
            // Sizes the map from the list size, using 10 when the argument is not a Collection,
            // and never below 16; one product gives a capacity under 16, which is raised to 16.
            int i2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
            if (i2 < 16) {
                i2 = 16;
            }

            Map<String, ProductDetails> map = new LinkedHashMap<>(i2);
            for (ProductDetails productDetails : productDetailsList) {
                String productId = productDetails.getProductId();
                // A duplicate product id keeps the later entry, and LinkedHashMap keeps the
                // reply's order.
                map.put(productId, productDetails);
            }

            productDetailsState.setValue(map);
            productDetails = productDetailsList.get(0);
        }
    }

    /**
     * The first call performs the Koin lookup; later calls return the same instance.
     */
    public final PreferencesManager getPrefs() {
        return (PreferencesManager) prefs.getValue();
    }

    // coroutine to init billing
    @DebugMetadata(c = "com.ixvoro.languagelearning.subscription.BillingClientWrapper$initBilling$1$1", f = "BillingClientWrapper.kt", l = {}, m = "invokeSuspend")
    final class InitBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        // Rethrows if resumed with a failure, then starts the connection; it never suspends and
        // returns Unit at once.
        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            BillingClientWrapper wrapper = BillingClientWrapper.this;
            BillingClient billingClient = wrapper.billingClient;
            if (billingClient != null) {
                billingClient.startConnection(new ConnectionStateListener(wrapper));
            }

            return Unit.INSTANCE;
        }

        // Starts the connection directly rather than through create and invokeSuspend; the
        // completion is read only for its context.
        @Override
        public Object invoke(Object obj, Object obj2) {
            CoroutineScope scope = (CoroutineScope) obj;
            Continuation completion = (Continuation) obj2;
            BillingClientWrapper wrapper = BillingClientWrapper.this;
            if (completion != null) {
                completion.getContext();
            }
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            BillingClient billingClient = wrapper.billingClient;
            if (billingClient != null) {
                billingClient.startConnection(new ConnectionStateListener(wrapper));
            }
            return unit;
        }

        // Arity 2 matches Function2, which takes the scope and the continuation.
        InitBillingCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new InitBillingCoroutine((Continuation) completion);
        }
    }
}
