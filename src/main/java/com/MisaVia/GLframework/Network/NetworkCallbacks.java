package com.MisaVia.GLframework.Network;

/**
 * Match-level events. OnConnectionLost receives either a Games status code from leaving a room or
 * Social.DC_REASON_DISCONNECTED_FROM_ROOM.
 */
public interface NetworkCallbacks {
    /** Called to abort the game matching. */
	public void OnAbortMatching();
	
	/** Called when the connection to the room is lost, with the reason or status code. */
	public void OnConnectionLost(int reason);
	
	/** Called when the expected players are all connected to the room. */
	public void OnPlayersFound();
	
	/** Show a waiting room UI (google class for example to wait for Network Players to connect, wait a 'Start' signal) */
	public void OnShowWaitingRoom();
}
