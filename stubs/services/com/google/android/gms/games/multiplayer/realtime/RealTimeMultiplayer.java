/*
 * Stand-in for Play games' RealTimeMultiplayer (com.google.android.gms.games.multiplayer.realtime);
 * the game service is not rebuilt. create and join answer at once with a room that holds the local
 * player, leave answers onLeftRoom; what was created, joined, declined and sent is kept. Other
 * players joining, connecting and sending are a test's part.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;

public class RealTimeMultiplayer
{
    public interface ReliableMessageSentCallback
    {
    }

    public final List<RoomConfig> created = new ArrayList<>();
    public final List<RoomConfig> joined = new ArrayList<>();
    public final List<String> declined = new ArrayList<>();
    /** Each reliable message as "roomId/participantId: text". */
    public final List<String> sent = new ArrayList<>();

    public void create(GoogleApiClient client, RoomConfig config)
    {
        created.add(config);
        config.getRoomUpdateListener().onRoomCreated(GamesStatusCodes.STATUS_OK, localRoom(client));
    }

    public void join(GoogleApiClient client, RoomConfig config)
    {
        joined.add(config);
        config.getRoomUpdateListener().onJoinedRoom(GamesStatusCodes.STATUS_OK, localRoom(client));
    }

    public void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId)
    {
        listener.onLeftRoom(GamesStatusCodes.STATUS_OK, roomId);
    }

    public void declineInvitation(GoogleApiClient client, String invitationId)
    {
        declined.add(invitationId);
    }

    public int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback,
                                   byte[] messageData, String roomId, String participantId)
    {
        sent.add(roomId + "/" + participantId + ": " + new String(messageData));
        return sent.size();
    }

    public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers, boolean allowAutomatch)
    {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS")
                .putExtra("min_players", minPlayers).putExtra("max_players", maxPlayers);
    }

    public Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart)
    {
        return new Intent("com.google.android.gms.games.SHOW_WAITING_ROOM");
    }

    private Room localRoom(GoogleApiClient client)
    {
        String playerId = Games.Players.getCurrentPlayerId(client);
        return new Room("room-" + (created.size() + joined.size()),
                new Participant("p-" + playerId, playerId, playerId, Participant.STATUS_JOINED, false));
    }
}
