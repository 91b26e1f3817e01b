/*
 * Stand-in for Play services' GoogleApiClient (com.google.android.gms.common.api); the sign-in
 * service is not rebuilt. connect() on a client that isn't connected connects at once and calls
 * onConnected; a failed connection is a test's part, which calls the listener itself.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient
{
    public interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<ConnectionCallbacks> mCallbacks;
    private boolean mConnected;

    private GoogleApiClient(List<ConnectionCallbacks> callbacks)
    {
        mCallbacks = callbacks;
    }

    public void connect()
    {
        if (!mConnected)
        {
            mConnected = true;
            for (ConnectionCallbacks callbacks : mCallbacks)
            {
                // This call comes at once, on the caller's thread, unlike Play services, which
                // connects in the background and reports later.
                callbacks.onConnected(null);
            }
        }
    }

    public void disconnect()
    {
        mConnected = false;
    }

    public boolean isConnected()
    {
        return mConnected;
    }

    public static final class Builder
    {
        private final List<ConnectionCallbacks> mCallbacks = new ArrayList<>();

        public Builder(Context context)
        {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks)
        {
            mCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
        {
            // The listener is dropped, unlike Play services, which calls it when a connection
            // fails.
            return this;
        }

        public Builder addApi(Api api)
        {
            return this;
        }

        public Builder addScope(Scope scope)
        {
            return this;
        }

        public GoogleApiClient build()
        {
            return new GoogleApiClient(mCallbacks);
        }
    }
}
