/*
 * Stand-in for Play games' status codes (com.google.android.gms.games.GamesStatusCodes).
 */
package com.google.android.gms.games;

public final class GamesStatusCodes
{
    public static final int STATUS_OK = 0;
}
