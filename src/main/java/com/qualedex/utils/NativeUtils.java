package com.qualedex.utils;

// Keeps the activity for the game's native side.
public class NativeUtils {
    public static UtilActivity activity = null;

    public static void configure(UtilActivity activity) {
        NativeUtils.activity = activity;
    }
}
