/*
 * Stand-in for Play games' InvitationBuffer (com.google.android.gms.games.multiplayer).
 */
package com.google.android.gms.games.multiplayer;

import java.util.List;

public class InvitationBuffer
{
    private final List<Invitation> mInvitations;

    public InvitationBuffer(List<Invitation> invitations)
    {
        mInvitations = invitations;
    }

    public int getCount()
    {
        return mInvitations.size();
    }

    public Invitation get(int position)
    {
        return mInvitations.get(position);
    }

    /**
     * Frees nothing; Play services' buffer gives up its data here.
     */
    public void close()
    {
    }
}
