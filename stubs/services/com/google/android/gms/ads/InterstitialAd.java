/*
 * Stand-in for the ad library's full-screen ad (com.google.android.gms.ads.InterstitialAd); the ad
 * service is not rebuilt. A load succeeds at once and tells the listener; show() counts the showing,
 * and an ad that was shown is no longer loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
    private AdListener mListener;
    private String mAdUnitId;
    private AdRequest mRequest;
    private boolean mLoaded;
    private int mShownCount;

    public InterstitialAd(Context context)
    {
    }

    public void setAdListener(AdListener listener)
    {
        mListener = listener;
    }

    public void setAdUnitId(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request)
    {
        mRequest = request;
        mLoaded = true;
        mListener.onAdLoaded();
    }

    public boolean isLoaded()
    {
        return mLoaded;
    }

    public void show()
    {
        mLoaded = false;
        mShownCount++;
    }

    /** The request of the last load, or null while nothing was loaded. */
    public AdRequest getLoadedRequest()
    {
        return mRequest;
    }

    public int getShownCount()
    {
        return mShownCount;
    }
}
