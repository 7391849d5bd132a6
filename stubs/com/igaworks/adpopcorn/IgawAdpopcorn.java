// Stand-in for the IGAWorks offerwall: counts its openings.
package com.igaworks.adpopcorn;

import android.content.Context;

import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;

public class IgawAdpopcorn {
    public static IAdPOPcornEventListener listener;
    public static int openings = 0;

    public static void setEventListener(Context context, IAdPOPcornEventListener listener) {
        IgawAdpopcorn.listener = listener;
    }

    public static void openOfferWall(Context context) {
        // Only counted; no offerwall screen opens.
        openings++;
    }
}
