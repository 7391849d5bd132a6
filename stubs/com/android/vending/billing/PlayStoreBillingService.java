// Stand-in for the Play Store's billing service: nothing is owned until a test's own call pays for it.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlayStoreBillingService extends IInAppBillingService.Stub {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    // sku -> purchase token
    public final Map<String, String> owned = new LinkedHashMap<String, String>();
    private final Context context;
    private int purchases = 0;

    public PlayStoreBillingService(Context context) {
        this.context = context;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (owned.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
            return bundle;
        }
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> dataList = new ArrayList<String>();
        for (Map.Entry<String, String> entry : owned.entrySet()) {
            dataList.add(purchaseData(entry.getKey(), entry.getValue()));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        // Only this list is given: no item or signature lists and no continuation token, unlike
        // the Play Store; the arguments are ignored.
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", dataList);
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.values().remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    // For tests alone: the user pays for the sku; returns the purchase data the store hands back.
    public String pay(String sku) {
        String token = sku + "." + (++purchases);
        owned.put(sku, token);
        return purchaseData(sku, token);
    }

    private static String purchaseData(String sku, String token) {
        Map<String, String> data = new HashMap<String, String>();
        // Only these two fields; the Play Store's purchase data also carries orderId, purchaseTime
        // and purchaseState.
        data.put("productId", sku);
        data.put("purchaseToken", token);
        return new JSONObject(data).toString();
    }
}
