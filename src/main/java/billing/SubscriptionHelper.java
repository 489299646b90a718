/*
 * Opens a Play Billing connection for subscriptions with the weekly, monthly and yearly ids, and
 * turns the base class's results into listener calls. Ownership of any of the three becomes
 * onSubscriptionActive, otherwise onSubscriptionInactive. Each product's details go to the
 * callback for its period, and also to onPriceLoaded when the id equals the stored pro screen
 * type.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;

import app.data.AppPrefs;

/** The weekly, monthly and yearly Pro subscriptions. */
public class SubscriptionHelper extends BillingConnection {
    public static final String WEEKLY_PRODUCT_ID = "logo_maker_weekly";
    public static final String MONTHLY_PRODUCT_ID = "logo_maker_monthly";
    public static final String YEARLY_PRODUCT_ID = "logo_maker_yearly";

    public interface Listener {
        void onSubscriptionActive();

        void onSubscriptionInactive();

        void onWeeklySkuDetails(SkuDetails skuDetails);

        void onMonthlySkuDetails(SkuDetails skuDetails);

        void onYearlySkuDetails(SkuDetails skuDetails);

        /** The plan the premium screen opens on (AppPrefs.getProScreenType). */
        default void onPriceLoaded(SkuDetails skuDetails) {
        }
    }

    private final Activity activity;
    private final Listener listener;

    public SubscriptionHelper(Activity activity, Listener listener) {
        super(activity, BillingClient.SkuType.SUBS, Arrays.asList(WEEKLY_PRODUCT_ID, MONTHLY_PRODUCT_ID, YEARLY_PRODUCT_ID));
        this.activity = activity;
        this.listener = listener;
        // connect() comes after both fields are set, since onProductDetails reads them.
        connect();
    }

    @Override
    void onOwnershipKnown(boolean owned) {
        if (owned) {
            listener.onSubscriptionActive();
        } else {
            listener.onSubscriptionInactive();
        }
    }

    @Override
    void onProductDetails(SkuDetails details) {
        // Ids are compared with the constants; any id other than weekly or monthly goes to the
        // yearly callback.
        switch (details.getSku()) {
            case WEEKLY_PRODUCT_ID:
                listener.onWeeklySkuDetails(details);
                break;
            case MONTHLY_PRODUCT_ID:
                listener.onMonthlySkuDetails(details);
                break;
            default:
                listener.onYearlySkuDetails(details);
                break;
        }
        // The stored screen type is read again for each product, so a value changed since the
        // connection opened is the one compared.
        if (details.getSku().equals(AppPrefs.getOrCreate(activity).getProScreenType())) {
            listener.onPriceLoaded(details);
        }
    }
}
