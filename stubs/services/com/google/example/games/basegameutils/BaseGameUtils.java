/*
 * A small replacement for the BaseGameUtils helper of Play games' samples, written from its one caller.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils
{
    /**
     * Starts the failure's resolution for requestCode and returns true when it has one; otherwise
     * shows message to the player in a dialog and returns false.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
                                                   ConnectionResult result, int requestCode, String message)
    {
        if (result.hasResolution())
        {
            try
            {
                result.startResolutionForResult(activity, requestCode);
                return true;
            }
            catch (IntentSender.SendIntentException e)
            {
            }
        }
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
        return false;
    }
}
