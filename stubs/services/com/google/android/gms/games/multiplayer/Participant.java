/*
 * Stand-in for Play games' Participant (com.google.android.gms.games.multiplayer): a player in a room.
 */
package com.google.android.gms.games.multiplayer;

/**
 * A constructible class here, unlike the library's Participant interface, which also defines more
 * status codes than these two.
 */
public class Participant
{
    public static final int STATUS_INVITED = 1;
    public static final int STATUS_JOINED = 2;

    private final String mParticipantId;
    private final String mPlayerId;
    private final String mDisplayName;
    private final int mStatus;
    private final boolean mConnectedToRoom;

    public Participant(String participantId, String playerId, String displayName, int status, boolean connectedToRoom)
    {
        mParticipantId = participantId;
        mPlayerId = playerId;
        mDisplayName = displayName;
        mStatus = status;
        mConnectedToRoom = connectedToRoom;
    }

    public String getParticipantId()
    {
        return mParticipantId;
    }

    public String getPlayerId()
    {
        return mPlayerId;
    }

    public String getDisplayName()
    {
        return mDisplayName;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public boolean isConnectedToRoom()
    {
        return mConnectedToRoom;
    }
}
