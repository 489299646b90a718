/*
 * Opens a Play Billing connection for in-app products with the single lifetime id, and turns the
 * base class's results into listener calls. Ownership becomes onPurchaseActive or
 * onPurchaseInactive, and the product's details go to onLifetimeSkuDetails.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

/** The one-time (lifetime) Pro purchase. */
public class PurchaseHelper extends BillingConnection {
    public static final String LIFETIME_PRODUCT_ID = "logo_maker_lifetime";

    public interface Listener {
        void onPurchaseActive();

        void onPurchaseInactive();

        void onLifetimeSkuDetails(SkuDetails skuDetails);
    }

    private final Listener listener;

    public PurchaseHelper(Activity activity, Listener listener) {
        super(activity, BillingClient.SkuType.INAPP, Collections.singletonList(LIFETIME_PRODUCT_ID));
        this.listener = listener;
        // connect() comes after the listener is stored, since every store callback calls it.
        connect();
    }

    @Override
    void onOwnershipKnown(boolean owned) {
        if (owned) {
            listener.onPurchaseActive();
        } else {
            listener.onPurchaseInactive();
        }
    }

    @Override
    void onProductDetails(SkuDetails details) {
        listener.onLifetimeSkuDetails(details);
    }
}
