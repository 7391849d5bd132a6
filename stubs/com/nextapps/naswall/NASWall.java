// Stand-in for the NextApps offerwall and its point store: the user's points are a plain field that a run sets; purchases are counted.
package com.nextapps.naswall;

import android.app.Activity;
import android.content.Context;

public class NASWall {
    public static final int ERROR_NOT_INIT = -1;
    public static final int ERROR_UNKNOWN_ITEM = -2;
    private static final String UNIT = "P";

    public static String userId;
    public static int userPoint = 0;
    public static int openings = 0;
    public static int purchases = 0;
    private static OnCloseListener closeListener;

    public interface OnCloseListener {
        void OnClose();
    }

    public interface OnUserPointListener {
        void OnSuccess(String userId, int point, String unit);

        void OnError(String userId, int errorCode);
    }

    public interface OnPurchaseItemListener {
        void OnSuccess(String userId, String itemId, int purchaseCount, int point, String unit);

        void OnNotEnoughPoint(String userId, String itemId, int purchaseCount);

        void OnError(String userId, String itemId, int purchaseCount, int errorCode);
    }

    public static void init(Activity activity, boolean isAdultContentUsable, String userId) {
        NASWall.userId = userId;
    }

    public static void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    // The user closes the wall at once.
    public static void open(Activity activity, String userData) {
        openings++;
        if (closeListener != null) {
            closeListener.OnClose();
        }
    }

    /**
     * Answers synchronously from the userPoint field; NAS Wall fetches points from its server and
     * answers later.
     */
    public static void getUserPoint(Context context, OnUserPointListener listener) {
        if (userId == null) {
            listener.OnError(null, ERROR_NOT_INIT);
        } else {
            listener.OnSuccess(userId, userPoint, UNIT);
        }
    }

    public static void purchaseItem(Context context, String itemId, OnPurchaseItemListener listener) {
        int price;
        // Fixed prices for these four ids; NAS Wall takes item prices from its server.
        if (itemId.equals("447")) {
            price = 10;
        } else if (itemId.equals("448")) {
            price = 50;
        } else if (itemId.equals("449")) {
            price = 100;
        } else if (itemId.equals("450")) {
            price = 1000;
        } else {
            listener.OnError(userId, itemId, 1, ERROR_UNKNOWN_ITEM);
            return;
        }
        if (userPoint < price) {
            listener.OnNotEnoughPoint(userId, itemId, 1);
            return;
        }
        userPoint -= price;
        purchases++;
        listener.OnSuccess(userId, itemId, 1, userPoint, UNIT);
    }
}
