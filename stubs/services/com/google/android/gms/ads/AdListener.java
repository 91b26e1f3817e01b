/*
 * Stand-in for the ad library's AdListener (com.google.android.gms.ads): told when an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }
}
