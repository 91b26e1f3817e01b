/*
 * Stand-in for Play games' RealTimeMessageReceivedListener (com.google.android.gms.games.multiplayer.realtime).
 */
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener
{
    void onRealTimeMessageReceived(RealTimeMessage message);
}
