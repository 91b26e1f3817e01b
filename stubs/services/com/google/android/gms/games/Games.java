/*
 * Stand-in for Play games' entry point (com.google.android.gms.games.Games); the game service is not
 * rebuilt. Its parts keep what the project asked of them where a test can read it; a test may put
 * fresh ones in place.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;

public final class Games
{
    public static final Api API = new Api("Games.API");
    public static final Scope SCOPE_GAMES = new Scope("games");
    public static final String EXTRA_PLAYER_IDS = "players";

    public static RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();
    public static Invitations Invitations = new Invitations();
    public static Achievements Achievements = new Achievements();
    public static Players Players = new Players();

    public static void signOut(GoogleApiClient client)
    {
    }
}
