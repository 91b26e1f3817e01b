/*
 * Stand-in for Play games' Invitations (com.google.android.gms.games.multiplayer): the pending
 * invitations are the ones a test placed in it.
 */
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class Invitations
{
    public interface LoadInvitationsResult
    {
        InvitationBuffer getInvitations();
    }

    public final List<Invitation> pending = new ArrayList<>();

    public void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener)
    {
    }

    public PendingResult<LoadInvitationsResult> loadInvitations(GoogleApiClient client)
    {
        final InvitationBuffer buffer = new InvitationBuffer(new ArrayList<>(pending));
        return new PendingResult<LoadInvitationsResult>(() -> buffer);
    }
}
