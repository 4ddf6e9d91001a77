/*
 * Drives one purchase as a chain of callbacks. startPurchase connects, launchPurchaseFlow looks up
 * the product and opens the purchase screen, and the client then reports back through
 * onPurchasesUpdated, which checks each purchase in handlePurchase. A failure at any step ends in
 * the same "not completed" toast. The Activity given to the constructor supplies the strings and
 * hosts the purchase screen; endConnection releases the client once the caller is done.
 */
package com.fentavan.notificationreader.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.helpers.ToastHelper;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;

import java.util.Collections;
import java.util.List;

/**
 * Buys the one-time "remove ads" product through the Play billing library. A returned purchase
 * counts only when Security.verifyPurchase accepts its signature; then the premium state is stored
 * under PREMIUM_KEY and the ad calls stop. Any other outcome tells the user the purchase did not
 * complete. Without the Play Store's billing service (as under Robolectric) the setup answers
 * BILLING_UNAVAILABLE, so no purchase starts.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Shared-preferences key written by handlePurchase and read by isPremium; a stored value under
     * this name survives restarts.
     */
    public static final String PREMIUM_KEY = "is_premium";

    private final Activity activity;
    private final BillingClient billingClient;

    public BillingManager(Activity activity) {
        this.activity = activity;
        // This instance is the purchases listener, so results of the purchase screen arrive in
        // onPurchasesUpdated. Pending purchases are enabled, so such a purchase can arrive in a
        // non-PURCHASED state, and handlePurchase reports it as not completed.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    public static boolean isPremium() {
        return SharedPreferencesManager.getInstance().getBoolean(PREMIUM_KEY);
    }

    /**
     * Each call opens the connection afresh and continues only from the setup callback. The
     * disconnect callback does nothing, so after a drop the user starts again with another call.
     */
    public void startPurchase() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    launchPurchaseFlow();
                else
                    purchaseNotCompleted();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void endConnection() {
        billingClient.endConnection();
    }

    private void launchPurchaseFlow() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(activity.getString(R.string.main_remove_ads_product_id)))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // The lookup result arrives in a callback. A non-OK code, a null list or an empty list all
        // end the flow with the "not completed" toast.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null || skuDetailsList.isEmpty()) {
                purchaseNotCompleted();
                return;
            }
            // Only one product id was asked for, so the first entry is the product to buy.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            // This checks only that the purchase screen opened; the purchase outcome itself
            // arrives later in onPurchasesUpdated.
            if (billingClient.launchBillingFlow(activity, flowParams).getResponseCode() != BillingClient.BillingResponseCode.OK)
                purchaseNotCompleted();
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A cancelled purchase also takes the else branch and shows the "not completed" toast.
        // With an OK code, each returned purchase is checked on its own.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases)
                handlePurchase(purchase);
        } else {
            purchaseNotCompleted();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only a purchase signed with the app's key passes; anything else leaves the ads on.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
            purchaseNotCompleted();
            return;
        }
        SharedPreferencesManager.getInstance().setBoolean(PREMIUM_KEY, true);
        // Premium is stored before acknowledging, and acknowledgement is sent only once; the
        // callback ignores its result.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> { });
        }
        // The "done" toast shows only after the preference is written.
        ToastHelper.makeToast(activity.getString(R.string.main_purchase_done));
    }

    private void purchaseNotCompleted() {
        ToastHelper.makeToast(activity.getString(R.string.main_purchase_not_completed));
    }
}
