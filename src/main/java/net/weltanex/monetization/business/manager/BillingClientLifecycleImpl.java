/*
 * Google Play Billing manager that owns one BillingClient, keeps it connected and turns its
 * callbacks into LiveData posts for the base class's channels. startConnection builds the client
 * and connects. A successful setup queries owned in-app purchases, while a failed setup or a
 * disconnect schedules a retry on the main thread with a growing delay. Purchases from queries and
 * from the purchase flow are filtered by signature before they are posted, and product lookups are
 * posted as a map keyed by product id. billingClient is null until startConnection runs, so every
 * other client call needs that call first.
 */
package net.weltanex.monetization.business.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.billing.model.ProductDetailsImpl;
import app.billing.model.PurchaseDetails;
import app.billing.model.PurchaseDetailsImpl;
import app.iap.IapAvailabilityListener;
import app.support.SignatureVerifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.AppLog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import iap.IapAvailability;
import iap.InAppType;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class BillingClientLifecycleImpl extends ABillingClientLifecycleImpl {

    /**
     * Replaced by a new client on each startConnection call; the listener set there routes
     * purchase-flow results to onPurchasesUpdated.
     */
    private BillingClient billingClient;
    private final Context context;
    /**
     * Key against which the signature over each purchase's original JSON is verified.
     */
    private final String storePublicKey;
    public static final Companion Companion = new Companion(null);
    /**
     * Static and bound to the main looper, so every scheduled reconnect runs on the main thread,
     * and the handler is shared by all instances.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Exponent in the retry delay; the constructor sets it to 2 and a successful setup resets it
     * to 1.
     */
    private int reconnectAttempts;
    /**
     * Shared by startConnection, reconnect and queryInAppSkuDetailsAsync, so every connection
     * attempt reports to the same setup and disconnect handlers.
     */
    private final BillingClientStateListener billingStateListener;
    private final ProductDetailsResponseListener skuDetailsResponseListener;

    /**
     * The result is only logged; nothing is retried or posted.
     */
    private static final void onAcknowledgePurchase(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        AppLog.log.debug("acknowledgePurchase: " + responseCode + " " + debugMessage);
    }

    private static final void onConsumeResponse(
        Function1 onSuccess,
        PurchaseDetails purchase,
        BillingResult billingResult,
        String str) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        AppLog.log.debug("consumeAsync: " + responseCode + " " + debugMessage);

        // 0 is the success code; on any other result onSuccess is not called.
        if (responseCode == 0)
            onSuccess.invoke(purchase);
    }

    /**
     * Receives results of a launched purchase flow. Only code 0 posts anything, through
     * processPurchases with purchasesQuery false, so the purchases go to the billing-status
     * channel. Codes 1 and 7 get an extra log line, and all other codes appear only in the first
     * log line.
     */
    private static final void onPurchasesUpdated(
        BillingClientLifecycleImpl manager,
        BillingResult billingResult,
        List<Purchase> list
    ) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        AppLog.LogTree logTree = AppLog.log;
        logTree.debug("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            manager.processPurchases(list, false);
        } else if (responseCode == 1) {
            logTree.debug("onPurchasesUpdated: User canceled the purchase");
        } else if (responseCode == 7) {
            logTree.debug("onPurchasesUpdated: The user already owns this item");
        }
    }

    /**
     * Checks the signature over getOriginalJson with the store public key; processPurchases drops
     * every purchase that fails this check.
     */
    private final boolean isPurchaseVerified(Purchase purchase) {
        SignatureVerifier signatureVerifier = SignatureVerifier.INSTANCE;
        String publicKey = this.storePublicKey;
        String signedData = purchase.getOriginalJson();
        Intrinsics.checkNotNullExpressionValue(signedData, "getOriginalJson(...)");
        return signatureVerifier.verify(
            publicKey,
            signedData,
            purchase.getSignature());
    }

    private final int launchBillingFlow3(Activity activity, BillingFlowParams billingFlowParams) {
        // The readiness check only logs; the launch is attempted anyway and its response code is
        // returned.
        if (!billingClient.isReady())
            AppLog.log.debug("launchBillingFlow: BillingClient is not ready");
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
        return billingResult.getResponseCode();
    }

    // Keeps only purchases with a valid signature and publishes them.
    private final void processPurchases(List<Purchase> purchasesList, boolean purchasesQuery) {
        // A null list posts nothing, while an empty or fully rejected list posts an empty list.
        if (purchasesList != null) {
            ArrayList<Purchase> filteredList = new ArrayList<Purchase>();

            for (Purchase purchase : purchasesList) {
                if (isPurchaseVerified(purchase)) {
                    filteredList.add(purchase);
                }
            }
            List<PurchaseDetailsImpl> purchases = new ArrayList<PurchaseDetailsImpl>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));

            // Query results (purchasesQuery true) go to getPurchasesLiveData and purchase-flow
            // results go to getBillingStatus; for example, two valid purchases from queryPurchases
            // become a two-element list on the purchases channel.
            for (Purchase purchase : filteredList) {
                purchases.add(new PurchaseDetailsImpl(purchase));
            }
            (purchasesQuery ? getPurchasesLiveData() : getBillingStatus())
                .postValue(purchases);
        }
    }

    /**
     * The response code is ignored and the list is passed on as a query result, so a failed query
     * still posts whatever list arrived.
     */
    private static final void onQueryPurchasesResponse(
        BillingClientLifecycleImpl manager,
        BillingResult billingResult,
        List<Purchase> p1) {
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(p1, "p1");
        manager.processPurchases(p1, true);
    }

    /**
     * Only code 0 publishes. Codes -2, 1, 7 and 8 are logged as warnings, -1 and 2 through 6 at
     * debug level, and any other code is ignored, which leaves the previous map in place.
     */
    private static final void onSkuDetailsResponse(
        BillingClientLifecycleImpl manager,
        BillingResult billingResult,
        List<ProductDetails> skuDetailsList) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(skuDetailsList, "skuDetailsList");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        switch (responseCode) {
            case -2:
            case 1:
            case 7:
            case 8:
                AppLog.log.warn("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case 0:
                AppLog.log.debug("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                MutableLiveData skuDetailsLiveData = manager.getProductDetailsLiveData();
                Collection destination = new ArrayList();

                // Each product becomes a pair of its product id and a ProductDetailsImpl; the
                // formatted price is null when the product has no one-time offer.
                for (ProductDetails productDetails : skuDetailsList) {

                    String key = productDetails.getProductId();
                    String productId = productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");

                    ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
                    String formattedPrice = offer != null ? offer.getFormattedPrice() : null;

                    String title = productDetails.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");

                    String description = productDetails.getDescription();
                    Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");

                    Pair pair = TuplesKt.to(
                        key,
                        new ProductDetailsImpl(
                            productId,
                            productDetails,
                            formattedPrice,
                            title,
                            description
                        )
                    );
                    if (pair != null)
                        destination.add(pair);
                }
                // toMap keeps the last pair for a repeated id, and the new map replaces the
                // previous value, so products missing from this response disappear.
                skuDetailsLiveData.postValue(MapsKt.toMap(destination));
                break;
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                AppLog.log.debug("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                break;
        }
    }

    // Retries the connection with an exponentially growing delay.
    private final void scheduleReconnect() {
        // The delay is 10000 ms times 2 to the power of the attempt count. With the constructor's
        // 2, the first retry waits 40000 ms and the next 80000 ms; after a successful setup resets
        // the count to 1, the next retry waits 20000 ms.
        BillingClientLifecycleImpl this_ = this;
        mainHandler.postDelayed(
            () -> reconnect(this_),
            ((long) 10000) * ((long) Math.pow(2.0, reconnectAttempts))
        );
        // Incremented after posting, so the delay just scheduled used the old count.
        reconnectAttempts++;
    }

    private static final void reconnect(BillingClientLifecycleImpl manager) {
        // Starts a connection only if the client is not ready; a ready client leads to another
        // scheduled check with a longer delay.
        if (!manager.billingClient.isReady()) {
            manager.billingClient.startConnection(manager.billingStateListener);
        } else {
            manager.scheduleReconnect();
        }
    }

    public void queryPurchases() {
        // As in launchBillingFlow3, the check only logs and the query goes ahead; results reach
        // onQueryPurchasesResponse and then the purchases channel.
        if (!billingClient.isReady())
            AppLog.log.debug("queryPurchases: BillingClient is not ready");
        BillingClientLifecycleImpl this_ = this;
        billingClient.queryPurchasesAsync(
            (QueryPurchasesParams) QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
            (billingResult, purchases) -> onQueryPurchasesResponse(this_, billingResult, purchases)
        );
    }

    @Override
    public void startConnection() {
        BillingClientLifecycleImpl this_ = this;
        // Every call builds a fresh client and replaces the field; the previous client is not
        // ended here.
        billingClient = BillingClient.newBuilder(context)
            .setListener((billingResult, purchases) -> onPurchasesUpdated(this_, billingResult, purchases))
            .enablePendingPurchases()
            .build();
        Intrinsics.checkNotNullExpressionValue(billingClient, "build(...)");
        // The outcome of this connection attempt reaches billingStateListener.
        if (!billingClient.isReady()) {
            billingClient.startConnection(billingStateListener);
        }
    }

    @Override
    public void launchBillingFlow2(
        Activity mActivity,
        InAppType inAppType,
        String skuId,
        Object skuDetailsParam,
        int requestCode) {

        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(inAppType, "inAppType");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        // Only a ProductDetails argument leads to a launch; any other object, including null,
        // returns without action. The purchase result arrives later through onPurchasesUpdated,
        // not from this call.
        ProductDetails paramIsNull = skuDetailsParam instanceof ProductDetails ? (ProductDetails) skuDetailsParam : null;
        ProductDetails skuDetailsParamInstance = paramIsNull;
        if (skuDetailsParamInstance != null) {
            BillingFlowParams.Builder billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(skuDetailsParamInstance)
                        .build()
                ));
            Intrinsics.checkNotNullExpressionValue(billingFlowParams, "setProductDetailsParamsList(...)");
            launchBillingFlow3(mActivity, billingFlowParams.build());
        }
    }

    @Override
    public void acknowledgePurchase(PurchaseDetails purchase, boolean requestServer) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        // Already-acknowledged purchases are skipped, and onAcknowledgePurchase only logs the
        // outcome of the request.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken2()).build();
            Intrinsics.checkNotNullExpressionValue(params, "build(...)");
            billingClient.acknowledgePurchase(params, (billingResult) -> onAcknowledgePurchase(billingResult));
        }
    }

    @Override
    public boolean onActivityResult(Intent data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Always reports the intent as not handled.
        return false;
    }

    @Override
    public void queryInAppSkuDetailsAsync(Activity parentActivity, InAppType inAppType, List skuList, boolean notifyStatus) {
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        Intrinsics.checkNotNullParameter(inAppType, "inAppType");
        Intrinsics.checkNotNullParameter(skuList, "skuList");
        // When the client is not ready, this only starts a connection and queries nothing, so the
        // caller must ask again once connected; a successful setup does not repeat the product
        // query.
        if (!billingClient.isReady()) {
            billingClient.startConnection(billingStateListener);
        } else {
            QueryProductDetailsParams.Builder skuParams = QueryProductDetailsParams.newBuilder();
            Iterable products = (Iterable) skuList;
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));

            // Each entry must be a String product id and is queried as an in-app product; an entry
            // of any other type fails the cast.
            for (Object item : products) {
                String skuId = (String) item;
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuId)
                        .setProductType("inapp")
                        .build()
                );
            }
            QueryProductDetailsParams queryProductDetailsParams = skuParams.setProductList(productList).build();
            Intrinsics.checkNotNullExpressionValue(queryProductDetailsParams, "build(...)");
            // Results reach onSkuDetailsResponse, which posts the product-details map.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, skuDetailsResponseListener);
        }
    }

    @Override
    public void isIapAvailable(Activity parentActivity, IapAvailabilityListener view, boolean notifyStatus) {
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        Intrinsics.checkNotNullParameter(view, "view");
        // A Play services check result of 0 reports AVAILABLE, and any other result reports
        // NOT_AVAILABLE.
        IapAvailabilityListener.IapAvailabilityListenerDefaults.onIapAvailability(view,
            com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(parentActivity) == 0
            ? IapAvailability.AVAILABLE
            : IapAvailability.NOT_AVAILABLE,
            null, 2, null);
    }

    @Override
    public void consumePurchase(PurchaseDetails purchase, Function1 onSuccess) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken2()).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");

        // onSuccess runs only when consumption returns code 0, as decided in onConsumeResponse.
        billingClient.consumeAsync(params, (billingResult, purchaseToken) ->
            onConsumeResponse(onSuccess, purchase, billingResult, purchaseToken));
    }

    @Override
    public void destroy() {

        // The connection is ended only when the client reports ready.
        if (billingClient.isReady())
            billingClient.endConnection();
    }

    public BillingClientLifecycleImpl(Context applicationContext, String storePublicKey) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(storePublicKey, "storePublicKey");
        this.context = applicationContext;
        this.storePublicKey = storePublicKey;
        BillingClientStateListener billingStateListener2;
        billingStateListener2 = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // On success, owned purchases are queried and the delay exponent is reset to 1;
                // any failure schedules a retry.
                if (billingResult.getResponseCode() == 0) {
                    queryPurchases();
                    reconnectAttempts = 1;
                } else {
                    scheduleReconnect();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is retried with the same growing delay.
                scheduleReconnect();
            }
        };
        billingStateListener = billingStateListener2;
        BillingClientLifecycleImpl this_ = this;
        // Created once, so every product query reports through the same handler bound to this
        // instance.
        skuDetailsResponseListener = (billingResult, skuDetailsList) -> onSkuDetailsResponse(this_, billingResult, skuDetailsList);
        reconnectAttempts = 2;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
