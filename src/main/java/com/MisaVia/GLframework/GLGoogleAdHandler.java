package com.MisaVia.GLframework;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the interstitial: once it has loaded, which GLGameJNILib.ShowInterstitial starts, the
 * activity shows it.
 */
public class GLGoogleAdHandler extends AdListener
{
    @Override
    public void onAdLoaded()
    {
        GLGameActivity.GetInstance().ShowInterstitial();
    }
}
