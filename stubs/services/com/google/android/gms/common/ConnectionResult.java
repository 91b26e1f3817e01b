/*
 * Stand-in for Play services' ConnectionResult (com.google.android.gms.common): a failed connection,
 * with the resolution that can fix it, if any. A test makes one, as Play services would.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult
{
    private final int mStatusCode;
    private final PendingIntent mResolution;

    public ConnectionResult(int statusCode, PendingIntent resolution)
    {
        mStatusCode = statusCode;
        mResolution = resolution;
    }

    public boolean hasResolution()
    {
        return mResolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
    {
        activity.startIntentSenderForResult(mResolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
