// Stand-in for the Chartboost SDK: one shared instance that keeps its ids, the started activity, sessions and shows.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
    private static final Chartboost shared = new Chartboost();

    public String appId;
    public String appSignature;
    public Activity activity;
    public int sessions = 0;
    public int shows = 0;

    public static Chartboost sharedChartboost() {
        return shared;
    }

    public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
        this.appId = appId;
        this.appSignature = appSignature;
    }

    public void onStart(Activity activity) {
        this.activity = activity;
    }

    public void onStop(Activity activity) {
        this.activity = null;
    }

    public void onDestroy(Activity activity) {
        this.activity = null;
    }

    public void startSession() {
        sessions++;
    }

    public void showInterstitial() {
        // Only counted: no ad is loaded or shown, unlike the SDK.
        shows++;
    }
}
