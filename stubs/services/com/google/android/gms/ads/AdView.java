/*
 * Stand-in for the ad library's banner view (com.google.android.gms.ads.AdView); the ad service is
 * not rebuilt. A plain view of the banner's size: a load succeeds at once, pause and resume are kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
    private String mAdUnitId;
    private AdSize mAdSize;
    private AdRequest mRequest;
    private boolean mPaused;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize)
    {
        mAdSize = adSize;
    }

    public void loadAd(AdRequest request)
    {
        mRequest = request;
    }

    public void pause()
    {
        mPaused = true;
    }

    public void resume()
    {
        mPaused = false;
    }

    /** The request of the last load, or null while nothing was loaded. */
    public AdRequest getLoadedRequest()
    {
        return mRequest;
    }

    public boolean isPaused()
    {
        return mPaused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (mAdSize.getWidth() * density), (int) (mAdSize.getHeight() * density));
    }
}
