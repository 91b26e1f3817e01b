/*
 * Stand-in for the ad library's AdRequest (com.google.android.gms.ads): a plain request, built empty.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
    private AdRequest()
    {
    }

    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
