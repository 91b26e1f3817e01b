/*
 * Stand-in for Play services' PendingResult (com.google.android.gms.common.api): the result is
 * there at once and goes to the callback as it is set.
 */
package com.google.android.gms.common.api;

public class PendingResult<R>
{
    private final R mResult;

    public PendingResult(R result)
    {
        mResult = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback)
    {
        callback.onResult(mResult);
    }
}
