// Stand-in for the IGAWorks SDK's session: a started session hands the pending reward items (offers the user completed) to the listener.
package com.igaworks;

import android.app.Activity;
import android.content.Context;

import com.igaworks.interfaces.IgawRewardItem;
import com.igaworks.interfaces.IgawRewardItemEventListener;

import java.util.ArrayList;
import java.util.List;

public class IgawCommon {
    public static final List<IgawRewardItem> pendingRewards = new ArrayList<IgawRewardItem>();
    public static IgawRewardItemEventListener rewardListener;
    public static String userId;
    public static boolean inSession = false;

    /**
     * Empty here, while the IGAWorks SDK initializes itself on this call.
     */
    public static void startApplication(Context context) {
    }

    public static void setUserId(String userId) {
        IgawCommon.userId = userId;
    }

    public static void setClientRewardEventListener(IgawRewardItemEventListener listener) {
        rewardListener = listener;
    }

    public static void startSession(Activity activity) {
        inSession = true;
        if (rewardListener != null && !pendingRewards.isEmpty()) {
            IgawRewardItem[] items = pendingRewards.toArray(new IgawRewardItem[0]);
            pendingRewards.clear();
            rewardListener.onGetRewardInfo(true, "", items);
        }
    }

    public static void endSession() {
        inSession = false;
    }
}
