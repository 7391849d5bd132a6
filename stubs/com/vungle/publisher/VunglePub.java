// Stand-in for the Vungle SDK: only its instance.
package com.vungle.publisher;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    public static VunglePub getInstance() {
        return instance;
    }
}
