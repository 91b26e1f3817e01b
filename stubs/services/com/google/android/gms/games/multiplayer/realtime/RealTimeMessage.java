/*
 * Stand-in for Play games' RealTimeMessage (com.google.android.gms.games.multiplayer.realtime).
 */
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Lacks the library's getSenderParticipantId and isReliable.
 */
public final class RealTimeMessage
{
    private final byte[] mMessageData;

    public RealTimeMessage(byte[] messageData)
    {
        mMessageData = messageData;
    }

    public byte[] getMessageData()
    {
        return mMessageData;
    }
}
