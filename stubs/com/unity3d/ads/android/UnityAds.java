// Stand-in for Unity Ads: init fetches an ad at once; a show is counted and told to the listener.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
    public static Activity activity;
    public static IUnityAdsListener listener;
    public static boolean fetched = false;
    public static int shows = 0;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.activity = activity;
        UnityAds.listener = listener;
        fetched = true;
        listener.onFetchCompleted();
    }

    public static void changeActivity(Activity activity) {
        UnityAds.activity = activity;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean canShow() {
        return fetched;
    }

    public static boolean show() {
        shows++;
        listener.onShow();
        listener.onHide();
        return true;
    }
}
