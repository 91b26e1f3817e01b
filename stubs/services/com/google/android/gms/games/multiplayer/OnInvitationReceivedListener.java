/*
 * Stand-in for Play games' OnInvitationReceivedListener (com.google.android.gms.games.multiplayer).
 */
package com.google.android.gms.games.multiplayer;

public interface OnInvitationReceivedListener
{
    void onInvitationReceived(Invitation invitation);

    void onInvitationRemoved(String invitationId);
}
