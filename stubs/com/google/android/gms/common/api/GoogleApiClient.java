// Stand-in for the Play services client: only the connection state that BaseGameActivity needs.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected = false;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
