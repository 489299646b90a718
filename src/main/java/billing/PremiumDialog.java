/*
 * Builds the dialog in its constructor, fills the plan buttons from prices cached in AppPrefs, and
 * then creates the two billing connections. Because BillingConnection.connect posts its start to
 * the main looper, every store callback arrives after the constructor has returned. Those
 * callbacks write the purchased and subscribed flags and the fresh prices back into AppPrefs and
 * redraw the plan texts. Buy sends the selected product id to the connection that sells it.
 * Dismissing the dialog ends both connections.
 */
package billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

import app.data.AppPrefs;
import w4.PurchaseBilling;
import w4.PurchaseState;

/**
 * The premium screen: the Pro plans with the prices the store reported, and a buy button that
 * starts the store's purchase flow. Every premium button of the app opens it through show().
 */
public final class PremiumDialog implements PurchaseHelper.Listener, SubscriptionHelper.Listener {
    private final Activity activity;
    private final AppPrefs prefs;
    private final Dialog dialog;
    private final RadioGroup plans;
    private PurchaseHelper purchaseHelper;
    private SubscriptionHelper subscriptionHelper;

    /**
     * @param plan          product id of the plan to select first
     * @param withImage     show {@code imageUrl}, the locked item the user tapped
     * @param finishOnClose also close the calling screen when the dialog is closed
     */
    public static void show(Context context, String plan, boolean withImage, String imageUrl, boolean finishOnClose) {
        // The context must be an Activity, or the cast throws ClassCastException. With withImage
        // false, a null URL is passed, so no preview is shown.
        new PremiumDialog((Activity) context, plan, withImage ? imageUrl : null, finishOnClose).dialog.show();
    }

    private PremiumDialog(Activity activity, String plan, String imageUrl, boolean finishOnClose) {
        this.activity = activity;
        prefs = AppPrefs.getOrCreate(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_premium);
        plans = dialog.findViewById(R.id.premium_plans);
        // These are the prices stored by an earlier run; a plan without one shows only its name
        // until the store reports it.
        showPrices();
        // A null or unknown plan id selects the monthly button (see planButton).
        plans.check(planButton(plan));
        ImageView preview = dialog.findViewById(R.id.premium_preview);
        // The preview is shown and loaded with Glide only for a non-empty URL.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            preview.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imageUrl).into(preview);
        }
        dialog.findViewById(R.id.premium_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.premium_buy).setOnClickListener(v -> buy());
        // The dismiss listener can only run after show(), by which time both helper fields below
        // have been assigned.
        dialog.setOnDismissListener(d -> {
            purchaseHelper.endConnection();
            subscriptionHelper.endConnection();
            if (finishOnClose) {
                activity.finish();
            }
        });
        // These are created last; their store callbacks land in this object's Listener methods and
        // update views already found above.
        purchaseHelper = new PurchaseHelper(activity, this);
        subscriptionHelper = new SubscriptionHelper(activity, this);
    }

    private void buy() {
        String productId = selectedProductId();
        // The lifetime id goes to the one-time purchase connection; every other id goes to the
        // subscription connection.
        BillingConnection connection = productId.equals(PurchaseHelper.LIFETIME_PRODUCT_ID) ? purchaseHelper : subscriptionHelper;
        // launchPurchase returns false while the product's details have not arrived. The user then
        // gets a toast, and PurchaseBilling observers get NOT_PURCHASED as they would for a
        // purchase that did not complete.
        if (!connection.launchPurchase(productId)) {
            Toast.makeText(activity, R.string.purchase_unavailable, Toast.LENGTH_LONG).show();
            PurchaseBilling.Companion.post(PurchaseState.NOT_PURCHASED);
        }
    }

    private void showPrices() {
        setPlanText(R.id.plan_weekly, R.string.plan_weekly, prefs.getWeeklyPrice());
        setPlanText(R.id.plan_monthly, R.string.plan_monthly, prefs.getMonthlyPrice());
        setPlanText(R.id.plan_yearly, R.string.plan_yearly, prefs.getYearlyPrice());
        setPlanText(R.id.plan_lifetime, R.string.plan_lifetime, prefs.getLifetimePrice());
    }

    private void setPlanText(int buttonId, int nameId, String price) {
        RadioButton button = dialog.findViewById(buttonId);
        String name = activity.getString(nameId);
        // The price goes after the name with two spaces, e.g. name "Weekly" and price "$1.99" give
        // "Weekly  $1.99".
        button.setText(price == null ? name : name + "  " + price);
    }

    /**
     * Maps a product id to its radio button; for example, "logo_maker_yearly" gives plan_yearly,
     * and null or any unlisted id gives plan_monthly.
     */
    private static int planButton(String productId) {
        if (SubscriptionHelper.WEEKLY_PRODUCT_ID.equals(productId)) {
            return R.id.plan_weekly;
        } else if (SubscriptionHelper.YEARLY_PRODUCT_ID.equals(productId)) {
            return R.id.plan_yearly;
        } else if (PurchaseHelper.LIFETIME_PRODUCT_ID.equals(productId)) {
            return R.id.plan_lifetime;
        }
        return R.id.plan_monthly;
    }

    /**
     * This is the reverse of planButton. Monthly is also the answer when no button is checked,
     * because the id is then -1.
     */
    private String selectedProductId() {
        int checked = plans.getCheckedRadioButtonId();
        if (checked == R.id.plan_weekly) {
            return SubscriptionHelper.WEEKLY_PRODUCT_ID;
        } else if (checked == R.id.plan_yearly) {
            return SubscriptionHelper.YEARLY_PRODUCT_ID;
        } else if (checked == R.id.plan_lifetime) {
            return PurchaseHelper.LIFETIME_PRODUCT_ID;
        }
        return SubscriptionHelper.MONTHLY_PRODUCT_ID;
    }

    @Override
    public void onPurchaseActive() {
        // Ownership is stored per kind: the lifetime purchase sets purchased and the subscriptions
        // set subscribed. A failed store setup also reports inactive, which clears the flag.
        prefs.setPurchased(true);
    }

    @Override
    public void onPurchaseInactive() {
        prefs.setPurchased(false);
    }

    @Override
    public void onSubscriptionActive() {
        prefs.setSubscribed(true);
    }

    @Override
    public void onSubscriptionInactive() {
        prefs.setSubscribed(false);
    }

    @Override
    public void onLifetimeSkuDetails(SkuDetails skuDetails) {
        // Each price that arrives is cached for the next opening and rewrites all four plan texts,
        // not just its own.
        prefs.setLifetimePrice(skuDetails.getPrice());
        showPrices();
    }

    @Override
    public void onWeeklySkuDetails(SkuDetails skuDetails) {
        prefs.setWeeklyPrice(skuDetails.getPrice());
        showPrices();
    }

    @Override
    public void onMonthlySkuDetails(SkuDetails skuDetails) {
        prefs.setMonthlyPrice(skuDetails.getPrice());
        showPrices();
    }

    @Override
    public void onYearlySkuDetails(SkuDetails skuDetails) {
        prefs.setYearlyPrice(skuDetails.getPrice());
        showPrices();
    }
}
