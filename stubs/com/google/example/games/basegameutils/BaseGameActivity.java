// Stand-in for BaseGameUtils' base activity (and the game engine's activity under it): signs in through the GoogleApiClient stand-in.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
    public static final int CLIENT_GAMES = 1;
    public static final int CLIENT_APPSTATE = 4;

    public int mRequestedClients = CLIENT_GAMES;
    private final GoogleApiClient mApiClient = new GoogleApiClient();

    public void setRequestedClients(int requestedClients) {
        mRequestedClients = requestedClients;
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public boolean isSignedIn() {
        return mApiClient.isConnected();
    }

    /**
     * Connects at once and always succeeds; the real helper connects asynchronously and may fail.
     */
    public void beginUserInitiatedSignIn() {
        mApiClient.connect();
        onSignInSucceeded();
    }

    public void signOut() {
        mApiClient.disconnect();
    }

    public Context getContext() {
        return this;
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
