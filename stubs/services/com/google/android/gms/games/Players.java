/*
 * Stand-in for Play games' Players (com.google.android.gms.games): the signed-in player's id.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players
{
    public String currentPlayerId = "local-player";

    public String getCurrentPlayerId(GoogleApiClient client)
    {
        return currentPlayerId;
    }
}
