package com.MisaVia.GLframework.Social;

/**
 * Sign-in, invitation and achievement operations. The RC_* values are request codes for
 * startActivityForResult and must stay distinct, so that each result can be routed back, for
 * example RC_SELECT_PLAYERS to handleSelectPlayersResult.
 */
public interface Social {

	/**
	 * Passed to NetworkCallbacks.OnConnectionLost when the room connection drops.
	 */
	int DC_REASON_DISCONNECTED_FROM_ROOM = 1;

	int RC_SELECT_PLAYERS = 10000;
	int RC_INVITATION_INBOX = 10001;
	int RC_WAITING_ROOM = 10002;
	int RC_ACHIEVEMENTS = 10003; 
	int RC_SIGN_IN = 9001;

	/** Interface Social Network Callbacks. */
	interface Callbacks {
    	/** it is called when auth fails
    	 */
        public void OnSignInFailed();
        
    	/** it is called when the callback is ready to be used
    	 */
        public void OnSignedIn();
        
    	/** Called when entered Invitation Room. A room intent must be started here.
    	 */
        public void OnBeginInviting();
        
    	/** it is called after signing out
    	 */
        public void OnSignedOut();
        
        public void OnShowWaitingRoom();
        
        /**
         * Receives the inviter's display name. The invitation id is already stored, so
         * InviteToRoomResponse can answer it.
         */
        public void OnInvitationReceived(String InviterName);
        
        public void OnInvitationCanceled();
        
        public void OnDisconnected(int reason);
	}

	/** Attemps to get connected to a server. */
	public void Init();
	
	/** Connects to remote server and tries to login. */
	public void SignIn();

	/**
	 * GooglePlusSocialNetwork ignores authcode and behaves like SignIn().
	 */
	public void SignIn(String authcode);

	/** Attemps to log out from social netwotk. */
	public void SignOut();
	
	/** Check if it's connected to server.
	 * @return true or false
	 */
	public boolean IsSignedIn();
	
	/** Open Invitation Activity to call for other contacts. */
	public void InviteFriends();
	
	/** check and querying the notification system (for keeping the information haldled by the social server) */
	public void CheckInvitation();
	
	/** Opens the achievements intent so users can check the own achievements */
	public void Achievement_Show();
	
	/**	register an achievement ( unlock or steps increment )
	* @param id (String) the achievement id
	* @param type (int = {0|1} ) where 0 is 'ACHIEVEMENT_TYPE_UNLOCKED' and 1 is 'ACHIEVEMENT_TYPE_INCREMENTAL'
	* @param value (int) are the steps, unused for unlock
	 * */
	public boolean Achievement_Register (String id, int type, int value);
	
	/** handle invitation response
	* @param waitingroom (boolean) accept and join the invitation room if true, decline it otherwise
	*/
	public void InviteToRoomResponse (boolean waitingroom);
	
}
