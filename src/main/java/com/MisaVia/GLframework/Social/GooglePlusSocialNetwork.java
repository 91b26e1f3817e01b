package com.MisaVia.GLframework.Social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.MisaVia.GLframework.GLGameJNILib;
import com.MisaVia.GLframework.Network.Network;
import com.MisaVia.GLframework.Network.NetworkCallbacks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Network over Google Play real-time multiplayer and Social over sign-in, invitations and
 * achievements. Play services calls all the listener methods below.
 */
public class GooglePlusSocialNetwork implements Network, Social,
												GoogleApiClient.ConnectionCallbacks,
												GoogleApiClient.OnConnectionFailedListener,
												RealTimeMessageReceivedListener,
												RoomStatusUpdateListener,
												RoomUpdateListener,
												OnInvitationReceivedListener,
												ResultCallback<Invitations.LoadInvitationsResult>
{
	/**
	 * MinPlayer and MaxPlayer count the local player as well, so one is subtracted when asking for
	 * opponents. UseInviteAutoMatchCombine is set by no constructor and stays false unless
	 * assigned directly.
	 */
	public static class CONFIGURATION {
		boolean UseGoogleDefaultUI;
		int MinPlayer, MaxPlayer;
		boolean UseInviteAutoMatchCombine;
		
		public CONFIGURATION () {
			
		}
		
		public CONFIGURATION (int minplayer, int maxplayer, boolean usegoogleui) {
			MinPlayer = minplayer;
	 		MaxPlayer = maxplayer;
	 		UseGoogleDefaultUI = usegoogleui;
		}
	}

    // Debug tag
    final static String TAG = "GoogleApiNetwork";
    /**
     * Non-null from onConnectedToRoom until the room is left or lost. close() and leaveRoom()
     * decide what to do based on it.
     */
    String mRoomId = null;

    // Are we currently resolving a connection failure?
    boolean mResolvingConnectionFailure = false;

    // The participants in the currently active game
    ArrayList<Participant> mParticipants = null;

    // My participant ID in the currently active game
    String mMyId = null;

    // If non-null, this is the id of the invitation we received via the
    // invitation listener
    String mInvId = null;

    // Google Play Services:
    private GoogleApiClient mGoogleApiClient;
    
    // Social Callbacks
    private Social.Callbacks mSocialCallbacks;
    private NetworkCallbacks mNetworkCallbacks;
    
    // Configuration
    CONFIGURATION mConfig;

    /*
     * API INTEGRATION SECTION. This section contains the code that integrates
     * the game with the Google Play game services API.
     */
    private boolean mAutoStartSignInFlow = true;
    
    /**
     * Marks a sign-in started by the user, so that onConnectionFailed tries to resolve the failure
     * instead of reporting it.
     */
    private boolean mSignInClicked = false;

    private Activity mActivity;
    private int mConfigFlags;
	
	public GooglePlusSocialNetwork (CONFIGURATION config, NetworkCallbacks networkcb, Social.Callbacks socialcb, Activity activity) {
		mNetworkCallbacks = networkcb;
		mSocialCallbacks = socialcb;

		// The connection starts at construction. Its result arrives through onConnected or
		// onConnectionFailed.
		mGoogleApiClient = new GoogleApiClient.Builder(activity.getBaseContext())
			.addConnectionCallbacks(this)
			.addOnConnectionFailedListener(this)
			.addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
			.addApi(Games.API).addScope(Games.SCOPE_GAMES)
			.build();
		
		mConfig = config;
		mActivity = activity;
		
		if(mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void configRoom(int FlagConfig) {
		mConfigFlags = FlagConfig;
	}

	@Override
	public int getStatus() {
		// Always IDLE. Room progress is reported through NetworkCallbacks instead.
		return STATUS_IDLE;
	}

	@Override
	public void host() {
		//don't need for google plus
	}

	@Override
	public void connect() {
		quick_match();
	}

	@Override
	public void close() {
		if (mRoomId != null) {
			leaveRoom();
		}
	}

	@Override
	public void sendMessage(String message) {
		// mParticipants and mMyId are set only once a room is connected or updated. The local
		// player and participants who have not joined are skipped.
		// Every message ends with a newline, which the receiver's line protocol expects.
		message += "\n";//protocol need have end of message
		for (Participant p : mParticipants) {
			if (p.getParticipantId().equals(mMyId)) {
				continue;
			}
			if (p.getStatus() != Participant.STATUS_JOINED) {
				continue;
			}

			// With a null callback, no delivery confirmation is received.
			Games.RealTimeMultiplayer.sendReliableMessage(mGoogleApiClient, null, message.getBytes(), mRoomId, p.getParticipantId());//maybe use sendUnreliableMessageToOthers()
		}
	}

	@Override
	public void Init() {
		// Clearing both flags means a failure on this attempt is reported as OnSignInFailed,
		// unless the one-time automatic resolution has not run yet.
		mSignInClicked = false;
		mResolvingConnectionFailure = false;
		mGoogleApiClient.connect(); /*auto, call onConnected or onConnectionFailed*/		
	}

	@Override
	public void SignIn() {	
		mSignInClicked = true;
		mGoogleApiClient.connect();//result arrives through the connection callbacks
	}

	@Override
	public void SignIn(String authcode) {
		//don't need for google
		SignIn();
	}

	@Override
	public void SignOut() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			mSignInClicked = false;
			// signOut needs a connected client, so it runs before disconnect().
			Games.signOut(mGoogleApiClient);
			mGoogleApiClient.disconnect();
		 	mSocialCallbacks.OnSignedOut();
		}
	}

	@Override
	public boolean IsSignedIn() {
		return (mGoogleApiClient == null)? (false) : (mGoogleApiClient.isConnected());
	}

	@Override
	public void InviteFriends() {
		// Counts exclude the local player. For example, MinPlayer 2 and MaxPlayer 4 ask for 1 to 3
		// opponents.
		Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(mGoogleApiClient, mConfig.MinPlayer - 1, mConfig.MaxPlayer - 1, mConfig.UseInviteAutoMatchCombine);//the result goes to handleSelectPlayersResult
		mActivity.startActivityForResult(intent, Social.RC_SELECT_PLAYERS);
	}

	@Override
	public void CheckInvitation() {
		Games.Invitations.loadInvitations(mGoogleApiClient).setResultCallback(this);
	}

	public void cancel_quick_match() {
		leaveRoom();
	}

	@Override
	public void Achievement_Show() {
		mActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), Social.RC_ACHIEVEMENTS);
	}
	
	@Override
	public boolean Achievement_Register(String id,int type,int value) {
    	boolean registered = false;
    	
		// Type 0 unlocks, type 1 increments by value, and any other type returns false.
		switch(type) {
    		case 0:
    			registered = achievement_unlock(id);
    			break;
    		case 1:
    			registered = achievement_increment(id, value);
    			break;
    	}
    	
    	return registered;
	}
    
    /*called by connect()*/
	public void quick_match() {
		// Opponent counts exclude the local player: 2 and 2 ask for exactly 1 opponent. A bit mask
		// of 0 places no role constraint.
		Bundle autoMatchCriteria = RoomConfig.createAutoMatchCriteria(mConfig.MinPlayer - 1, mConfig.MaxPlayer - 1, 0);
		
		RoomConfig.Builder rtmConfigBuilder = RoomConfig.builder(this);
		rtmConfigBuilder.setMessageReceivedListener(this);
		rtmConfigBuilder.setRoomStatusUpdateListener(this);
		rtmConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
		// The variant comes from configRoom(). Auto-matching pairs only players who request the
		// same variant.
		rtmConfigBuilder.setVariant(mConfigFlags);
		
		// The result arrives in onRoomCreated.
		Games.RealTimeMultiplayer.create(mGoogleApiClient, rtmConfigBuilder.build());
	}

	/**
	 * true only means the request was issued while connected, not that the server recorded it.
	 */
	public boolean achievement_unlock(String achievementid) {
		boolean unlocked = false;
		if (mGoogleApiClient.isConnected()) {
    		Games.Achievements.unlock(mGoogleApiClient, achievementid); 
    		unlocked = true;
		}
		return unlocked;
	}

	public boolean achievement_increment(String achievementid, int steps) {
		boolean unlocked = false;
		if (mGoogleApiClient.isConnected()) {
			Games.Achievements.increment(mGoogleApiClient, achievementid, steps);
			unlocked = true;
		}
		return unlocked;
	}
	
	@Override
	public void onInvitationReceived(Invitation invitation) {
        // We got an invitation to play a game! So, store it in mInvId
        // and notify the social callbacks.
        mInvId = invitation.getInvitationId();
        mSocialCallbacks.OnInvitationReceived(invitation.getInviter().getDisplayName());
	}

	@Override
	public void onInvitationRemoved(String invitationId) {
		mSocialCallbacks.OnInvitationCanceled();
	}
	
	@Override
    public void onJoinedRoom(int statusCode, Room room) {
        if (statusCode != GamesStatusCodes.STATUS_OK) {
            showGameError();
            return;
        }

        // show the waiting room UI
        showWaitingRoom(room);
	}
	
	@Override
    public void onLeftRoom(int statusCode, String roomId) {//leave room
        // we have left the room
        mRoomId = null;
        // The leave status code is passed on as the reason.
        mNetworkCallbacks.OnConnectionLost(statusCode);
	}
	
	@Override
    public void onRoomConnected(int statusCode, Room room) {//when another player on the room is connected
        if (statusCode != GamesStatusCodes.STATUS_OK) {
            showGameError();
            mNetworkCallbacks.OnAbortMatching();
            return;
        }
        updateRoom(room);
	}
	
	@Override
    public void onRoomCreated(int statusCode, Room room) {//room invitation sent
        if (statusCode != GamesStatusCodes.STATUS_OK) {
            showGameError();
            return;
        }

        // show the waiting room UI
        showWaitingRoom(room);
	}
	//====================================================================
	@Override
    public void onConnectedToRoom(Room room) {//fired once when enter the room (only if p2p successful)
        // get room ID, participants and my ID:
        mRoomId = room.getRoomId();
        mParticipants = room.getParticipants();
        // sendMessage uses mMyId to avoid sending to itself.
        mMyId = room.getParticipantId(Games.Players.getCurrentPlayerId(mGoogleApiClient));
	}
	
	@Override
    public void onDisconnectedFromRoom(Room room) {
        // show error message
        mRoomId = null;
        mNetworkCallbacks.OnConnectionLost(DC_REASON_DISCONNECTED_FROM_ROOM);
        showGameError();
	}

	@Override
	public void onP2PConnected(String participantId) {
	}

	@Override
	public void onP2PDisconnected(String participantId) {
	}

	@Override
	public void onPeerDeclined(Room room, List<String> peers) {
        // peer declined invitation -- see if game should be canceled
        if (mConfig.UseInviteAutoMatchCombine) {
        	// When invites and auto-matching are combined, a single decline abandons the room.
        	leaveRoom();
        }
	}

	@Override
	public void onPeerInvitedToRoom(Room room, List<String> peers) {
        updateRoom(room);
	}

	@Override
	public void onPeerJoined(Room room, List<String> peers) {
        updateRoom(room);
	}

	@Override
	public void onPeerLeft(Room room, List<String> peers) {
        updateRoom(room);
	}

	@Override
	public void onPeersConnected(Room room, List<String> peers) {//fired once for each group of participants connecting
        updateRoom(room);
	}
	
	@Override
    public void onPeersDisconnected(Room room, List<String> peers) {
        // change the list of peers... update any UI
		updateRoom(room);
    }
	
	@Override
	public void onRoomAutoMatching(Room room) {//it may also include matched opponents
        //TODO: need implemente the way to use it and show message saying that autoMatching is in progress ???
        updateRoom(room);
	}

	@Override
	public void onRoomConnecting(Room room) {//when any participant status change
        updateRoom(room);
	}
	
    @Override
    public void onRealTimeMessageReceived(RealTimeMessage rtm) {
        byte[] buf = rtm.getMessageData();
        
        int sz = buf.length, capacity = 512;
        // The buffer is at least 512 bytes and grows to fit larger messages, for example a
        // 700-byte buffer for a 700-byte message. Native code gets the real size sz.
        ByteBuffer bb = ByteBuffer.allocateDirect(Math.max(capacity, sz));
        ((Buffer) bb).clear();
        bb.put(buf);
        GLGameJNILib.nativeNetworkOnReceiveMessage(bb, sz);
    }
	
	@Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Further failures are ignored while a resolution is pending. Only Init() clears this
        // flag.
        if (mResolvingConnectionFailure) {
            return;
        }

        // A failure is reported only when the user did not start the sign-in and the one automatic
        // attempt has already been used.
        if (!mSignInClicked && !mAutoStartSignInFlow) {
        	mSocialCallbacks.OnSignInFailed();
        } else {
            // Make sure this only happens once
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            // The flag is true when a resolution activity was started. Its result comes back with
            // RC_SIGN_IN.
            mResolvingConnectionFailure = BaseGameUtils.resolveConnectionFailure(mActivity, mGoogleApiClient, connectionResult, Social.RC_SIGN_IN, "There was an issue with sign in. Please try again later.");
        }
    }
	
	@Override
	public void onConnected(Bundle connectionHint) {
        // Connected to Google Play services properly!
		Games.Invitations.registerInvitationListener(mGoogleApiClient, this);
        
        mSocialCallbacks.OnSignedIn();
	}
	
    @Override
    public void onConnectionSuspended(int i) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }
	
	//==========================================================================
    
    public void handleSelectPlayersResult(int response, Intent data) {
    	// A cancelled or failed player picker aborts matching.
    	if (response != Activity.RESULT_OK) {
            mNetworkCallbacks.OnAbortMatching();
            return;
        }
        else {
            // get the invitee list
            ArrayList<String> invitees = data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS);

            // get the automatch criteria
            Bundle autoMatchCriteria = null;
            if(mConfig.UseInviteAutoMatchCombine) {
	            // Both counts default to 0. Criteria are added only if the picker asked for
	            // auto-match slots.
	            int minAutoMatchPlayers = data.getIntExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 0);
	            int maxAutoMatchPlayers = data.getIntExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);
	
	            if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
	                autoMatchCriteria = RoomConfig.createAutoMatchCriteria(minAutoMatchPlayers, maxAutoMatchPlayers, 0);
	            }
            }
            
            RoomConfig.Builder rtmConfigBuilder = RoomConfig.builder(this);
            // Unlike quick_match, no variant is set here.
            rtmConfigBuilder.addPlayersToInvite(invitees);
            rtmConfigBuilder.setMessageReceivedListener(this);
            rtmConfigBuilder.setRoomStatusUpdateListener(this);
            
            if (autoMatchCriteria != null) {
                rtmConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
	        }
			
			Games.RealTimeMultiplayer.create(mGoogleApiClient, rtmConfigBuilder.build());
        }
    }
    
    @Override
    public void InviteToRoomResponse(boolean waitingroomreturn) {
    	// mInvId comes from onInvitationReceived or onResult. Declining clears it, and joining
    	// keeps it.
    	if(waitingroomreturn) {
    		RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(this);
            roomConfigBuilder.setInvitationIdToAccept(mInvId)
                    .setMessageReceivedListener(this)
                    .setRoomStatusUpdateListener(this);
    		Games.RealTimeMultiplayer.join(mGoogleApiClient, roomConfigBuilder.build());
    	} else {
    		Games.RealTimeMultiplayer.declineInvitation(mGoogleApiClient, mInvId);
    		mInvId = null;
    	}
    }
    
    private void showGameError() {
    	//TODO need change return to start(queque) menu
    }
    
    private void showWaitingRoom(Room room) {
    	if(mConfig.UseGoogleDefaultUI) {
    		// the waiting room is not dismissed automatically
    		int minPlayers = Integer.MAX_VALUE;
    		// The result returns to the activity with RC_WAITING_ROOM.
    		Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(mGoogleApiClient, room, minPlayers);
    		// show waiting room UI
    		mActivity.startActivityForResult(i, Social.RC_WAITING_ROOM);
			mSocialCallbacks.OnShowWaitingRoom();
    	} else {
			mSocialCallbacks.OnShowWaitingRoom();
    	}
	}

    // updateRoom for when a following event occurs: onPeersConnected/onJoinedRoom, onPeerLeft, onPeersDisconnected, onRoomConnected and onRoomAutoMatching
    private void updateRoom(Room room) {
        if (room != null) {
            mParticipants = room.getParticipants();
        
	    	// Players are reported only when there are exactly two participants. This can fire
	    	// again on any later update that still meets the condition.
	    	if (mParticipants != null && mParticipants.size() == 2) {
				// players are found only once every participant is connected to the room
	            for (Participant p : mParticipants) {
	            	if (!p.isConnectedToRoom()) {
	            		return;
	            	}
	            }
	    		
	    		mNetworkCallbacks.OnPlayersFound();
	    	}
        }
    }
    
    /*
     * MISC SECTION. Miscellaneous methods.
     */
    public void leaveRoom() {
    	// With no room yet there is nothing to leave, so matching is aborted locally.
    	if(mRoomId != null) {
	    	Games.RealTimeMultiplayer.leave(mGoogleApiClient, this, mRoomId);
    	} else {
    		mNetworkCallbacks.OnAbortMatching();
    	}
    }
    
    @Override
	public String getLocalAddress() {
		//don't need for google plus
		return null;
	}
    
    @Override
	public void setServerAddress(String ip) {
		//don't need for google plus
	}
    
    @Override
	public String getServerAddress() {
		//don't need for google plus
		return null;
	}
    
    @Override
	public void setPort(int port) {
		//don't need for google plus
	}
    
	@Override
	public void onResult(Invitations.LoadInvitationsResult invitationsResult) {
        // take the first pending invitation, if any
        InvitationBuffer invBuf = invitationsResult.getInvitations();
        // Only the first pending invitation is used.
        if(invBuf.getCount() > 0) {
        	Invitation inv = invBuf.get(0);
            mInvId = inv.getInvitationId();
        	mSocialCallbacks.OnInvitationReceived(inv.getInviter().getDisplayName());
        }
        // The buffer holds loaded data and must be closed after reading.
        invBuf.close();
	}
}
