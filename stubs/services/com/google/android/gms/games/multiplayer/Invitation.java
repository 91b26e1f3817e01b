/*
 * Stand-in for Play games' Invitation (com.google.android.gms.games.multiplayer).
 */
package com.google.android.gms.games.multiplayer;

/**
 * A constructible class here; the library's Invitation is an interface.
 */
public class Invitation
{
    private final String mInvitationId;
    private final Participant mInviter;

    public Invitation(String invitationId, Participant inviter)
    {
        mInvitationId = invitationId;
        mInviter = inviter;
    }

    public String getInvitationId()
    {
        return mInvitationId;
    }

    public Participant getInviter()
    {
        return mInviter;
    }
}
