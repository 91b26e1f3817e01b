/*
 * Stand-in for Play services' Api (com.google.android.gms.common.api): names a service a client uses.
 */
package com.google.android.gms.common.api;

public final class Api
{
    private final String mName;

    public Api(String name)
    {
        mName = name;
    }
}
