/*
 * Stand-in for Play games' Room (com.google.android.gms.games.multiplayer.realtime): its id and
 * its participants.
 */
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Arrays;

public class Room
{
    private final String mRoomId;
    private final ArrayList<Participant> mParticipants;

    public Room(String roomId, Participant... participants)
    {
        mRoomId = roomId;
        mParticipants = new ArrayList<>(Arrays.asList(participants));
    }

    public String getRoomId()
    {
        return mRoomId;
    }

    public ArrayList<Participant> getParticipants()
    {
        return mParticipants;
    }

    /** The id in this room of the player with playerId, or null when the player isn't in it. */
    public String getParticipantId(String playerId)
    {
        for (Participant participant : mParticipants)
        {
            if (participant.getPlayerId().equals(playerId))
            {
                return participant.getParticipantId();
            }
        }
        return null;
    }
}
