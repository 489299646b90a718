package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w4.PurchaseBilling;
import w4.PurchaseState;

/**
 * One Play Billing connection for one product type: it reports whether the user owns one of its
 * products and the details (prices) of each, and starts the store's purchase screen. When the
 * store can't be reached the user counts as unpaid.
 */
abstract class BillingConnection implements PurchasesUpdatedListener, BillingClientStateListener {
    private final Activity activity;
    private final String productType;
    private final List<String> productIds;
    private final BillingClient billingClient;
    /**
     * Filled as product details arrive; launchPurchase can start only a product that is listed
     * here.
     */
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    BillingConnection(Activity activity, String productType, List<String> productIds) {
        this.activity = activity;
        this.productType = productType;
        this.productIds = productIds;
        // The billing library requires pending purchases to be enabled before the client is built.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Called by the subclass once its listener is set. The connection starts after the caller's
     * own setup has run (its next turn on the main thread), since the store may answer at once.
     */
    void connect() {
        new Handler(Looper.getMainLooper()).post(() -> billingClient.startConnection(this));
    }

    abstract void onOwnershipKnown(boolean owned);

    abstract void onProductDetails(SkuDetails details);

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        // If setup fails, the user counts as unpaid and no details are fetched, so launchPurchase
        // returns false.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onOwnershipKnown(false);
            return;
        }
        // The purchases query and the details query answer separately and in either order.
        billingClient.queryPurchasesAsync(productType, (queryResult, purchases) ->
                onOwnershipKnown(queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK && owns(purchases)));
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(productType).setSkusList(productIds).build();
        billingClient.querySkuDetailsAsync(params, (queryResult, detailsList) -> {
            // A null list leaves the stored details as they were.
            if (detailsList == null) {
                return;
            }
            for (SkuDetails details : detailsList) {
                skuDetails.put(details.getSku(), details);
                onProductDetails(details);
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // Only a positive result changes ownership; a cancelled or failed update never reports the
        // user as unpaid.
        boolean owned = result.getResponseCode() == BillingClient.BillingResponseCode.OK && owns(purchases);
        if (owned) {
            onOwnershipKnown(true);
        }
        // PurchaseBilling observers hear about every update, whether owned or not.
        PurchaseBilling.Companion.post(owned ? PurchaseState.PURCHASED_SUCCESSFULLY : PurchaseState.NOT_PURCHASED);
    }

    /**
     * Opens the store's purchase screen for the product. Returns false when its details never
     * arrived, which is the case whenever the store can't be reached.
     */
    public boolean launchPurchase(String productId) {
        // Missing until the details query has answered OK for this product.
        SkuDetails details = skuDetails.get(productId);
        if (details == null) {
            return false;
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        return true;
    }

    public void endConnection() {
        billingClient.endConnection();
    }

    /** True when a purchase of one of this connection's products is complete; it is acknowledged. */
    private boolean owns(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        boolean owned = false;
        for (Purchase purchase : purchases) {
            // Pending purchases and purchases in other states neither grant ownership nor get
            // acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String sku : purchase.getSkus()) {
                // One matching product is enough to count as owned.
                owned |= productIds.contains(sku);
            }
            // Every completed purchase in the list is acknowledged, whichever product it is for;
            // the result is not checked.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
            }
        }
        return owned;
    }
}
