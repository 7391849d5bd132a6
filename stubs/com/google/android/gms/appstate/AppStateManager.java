// Stand-in for the Play services cloud-save service: keeps a copy of each key's bytes; the last load is kept for a reader.
package com.google.android.gms.appstate;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class AppStateManager {
    public static final Map<Integer, byte[]> states = new HashMap<Integer, byte[]>();
    public static byte[] lastLoaded = null;

    public static void update(GoogleApiClient client, int key, byte[] data) {
        states.put(key, data.clone());
    }

    public static byte[] load(GoogleApiClient client, int key) {
        lastLoaded = states.get(key);
        return lastLoaded;
    }
}
