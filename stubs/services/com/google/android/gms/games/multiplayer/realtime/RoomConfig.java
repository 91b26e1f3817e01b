/*
 * Stand-in for Play games' RoomConfig (com.google.android.gms.games.multiplayer.realtime): what a
 * room is created or joined with.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Multiplayer;

import java.util.ArrayList;

public final class RoomConfig
{
    private final RoomUpdateListener mRoomUpdateListener;
    private RealTimeMessageReceivedListener mMessageReceivedListener;
    private RoomStatusUpdateListener mRoomStatusUpdateListener;
    private Bundle mAutoMatchCriteria;
    private int mVariant;
    private final ArrayList<String> mInvitedPlayerIds = new ArrayList<>();
    private String mInvitationId;

    private RoomConfig(RoomUpdateListener listener)
    {
        mRoomUpdateListener = listener;
    }

    public static Builder builder(RoomUpdateListener listener)
    {
        // A null listener is taken without a check, unlike Play services, whose builder rejects
        // it.
        return new Builder(new RoomConfig(listener));
    }

    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask)
    {
        Bundle criteria = new Bundle();
        criteria.putInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
        criteria.putInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }

    public RoomUpdateListener getRoomUpdateListener()
    {
        return mRoomUpdateListener;
    }

    public Bundle getAutoMatchCriteria()
    {
        return mAutoMatchCriteria;
    }

    public int getVariant()
    {
        return mVariant;
    }

    public ArrayList<String> getInvitedPlayerIds()
    {
        return mInvitedPlayerIds;
    }

    public String getInvitationId()
    {
        return mInvitationId;
    }

    public static final class Builder
    {
        private final RoomConfig mConfig;

        private Builder(RoomConfig config)
        {
            mConfig = config;
        }

        public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener)
        {
            mConfig.mMessageReceivedListener = listener;
            return this;
        }

        public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener)
        {
            mConfig.mRoomStatusUpdateListener = listener;
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle criteria)
        {
            mConfig.mAutoMatchCriteria = criteria;
            return this;
        }

        public Builder setVariant(int variant)
        {
            mConfig.mVariant = variant;
            return this;
        }

        public Builder addPlayersToInvite(ArrayList<String> playerIds)
        {
            mConfig.mInvitedPlayerIds.addAll(playerIds);
            return this;
        }

        public Builder setInvitationIdToAccept(String invitationId)
        {
            mConfig.mInvitationId = invitationId;
            return this;
        }

        public RoomConfig build()
        {
            // This hands back the one object the builder writes into, so setters called after
            // build() still change it; Play services' build() makes a separate config.
            return mConfig;
        }
    }
}
