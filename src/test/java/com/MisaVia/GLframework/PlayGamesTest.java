/*
 * Drives Play Games sign-in, matchmaking, room messaging, invitations and achievements through
 * GLGameJNILib against the test's fake Games entry points, and checks what they record and which
 * engine calls follow. Play services' callbacks are played by calling the social network's
 * listener methods and the activity's onActivityResult directly, with the request codes the game
 * used. Each test starts signed in, with fresh fakes.
 */
package com.MisaVia.GLframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.MisaVia.GLframework.Social.GooglePlusSocialNetwork;
import com.MisaVia.RealCarom.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Play Games as the engine drives it through GLGameJNILib; what Play services' servers do is the test's part. */
public class PlayGamesTest extends GameTesting
{
    private static final String SHOW_WAITING_ROOM = "nativeGoogleOnShowWaitingRoom()";

    private final Participant me = new Participant("p-me", "local-player", "Me", Participant.STATUS_JOINED, true);
    private final Participant ann = new Participant("p-ann", "ann", "Ann", Participant.STATUS_JOINED, true);
    private GooglePlusSocialNetwork social;

    @Before
    public void signIn()
    {
        // Fresh fakes for each test, so their recorded lists start empty.
        Games.RealTimeMultiplayer = new RealTimeMultiplayer();
        Games.Invitations = new Invitations();
        Games.Achievements = new Achievements();
        Games.Players = new Players();
        ShadowGLGameJNILib.clear();
        // Init creates the social network and signs in at once, as the first assertion of
        // signsInAndOut shows.
        GLGameJNILib.GoogleP_Init();
        social = (GooglePlusSocialNetwork) GLGameJNILib.s_GoogleSocial;
    }

    @Test
    public void signsInAndOut()
    {
        assertTrue(GLGameJNILib.GoogleP_IsSignedIn());
        GLGameJNILib.GoogleP_SignOut();
        assertFalse(GLGameJNILib.GoogleP_IsSignedIn());
        GLGameJNILib.GoogleP_SignIn();
        assertTrue(GLGameJNILib.GoogleP_IsSignedIn());
        GLGameJNILib.GoogleP_Close();
        assertFalse(GLGameJNILib.GoogleP_IsSignedIn());
        // Close signs out too, and each change of state reaches the engine once, in order.
        assertEquals(List.of("nativeGoogleOnSignedIn()", "nativeGoogleOnSignedOut()", "nativeGoogleOnSignedIn()",
                "nativeGoogleOnSignedOut()"), calls());
    }

    @Test
    public void failedSignInWithResolutionStartsItAndItsResultSignsIn()
    {
        GLGameJNILib.GoogleP_SignOut();
        ShadowGLGameJNILib.clear();
        social.onConnectionFailed(new ConnectionResult(4,
                PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)));
        // A failure that carries a pending intent starts it for result with request code 9001.
        assertEquals(9001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        // An OK result for that code signs in again.
        assertTrue(GLGameJNILib.GoogleP_IsSignedIn());
        assertEquals(List.of("nativeGoogleOnSignedIn()"), calls());
    }

    @Test
    public void failedSignInWithoutResolutionShowsMessageThenReachesEngine()
    {
        GLGameJNILib.GoogleP_SignOut();
        ShadowGLGameJNILib.clear();
        social.onConnectionFailed(new ConnectionResult(4, null));
        assertEquals("There was an issue with sign in. Please try again later.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        // A failure with no pending intent shows the sign-in message and nothing else; the engine
        // hears of a failure only on the next one.
        assertEquals(List.of(), calls());
        social.onConnectionFailed(new ConnectionResult(4, null));
        assertEquals(List.of("nativeGoogleOnSignInFailed()"), calls());
    }

    @Test
    public void quickMatchFindsPlayersBringsGameToFrontAndCancels()
    {
        ShadowGLGameJNILib.clear();
        GLGameJNILib.GoogleP_QuickMatch();
        RoomConfig config = Games.RealTimeMultiplayer.created.get(0);
        Bundle criteria = config.getAutoMatchCriteria();
        // Quick match asks for exactly one auto-matched opponent, with variant 500, the value
        // GameActivityTest expects in s_RoomConfig.
        assertEquals(1, criteria.getInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS));
        assertEquals(1, criteria.getInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS));
        assertEquals(500, config.getVariant());
        Room room = new Room("room-1", me, ann);
        // Connecting to the room opens the waiting room.
        social.onConnectedToRoom(room);
        social.onPeersConnected(new Room("room-1", me,
                new Participant("p-ann", "ann", "Ann", Participant.STATUS_JOINED, false)), List.of("p-me"));
        controller.pause();
        social.onPeersConnected(room, List.of("p-ann"));
        // Finding players while paused brings the game back to the front.
        assertFalse(activity.isInBackground());
        GLGameJNILib.GoogleP_CancelMatchSearch();
        // Cancelling the search reports a lost connection with 0.
        assertEquals(List.of(SHOW_WAITING_ROOM, "nativeGoogleOnPlayersFound()", "nativeGoogleOnConnectionLost(0)"), calls());
    }

    @Test
    public void failedRoomAbortsAndClosedWaitingRoomLeaves()
    {
        GLGameJNILib.GoogleP_QuickMatch();
        ShadowGLGameJNILib.clear();
        // A room connected with status 7000 aborts matching, and the later connect shows no
        // waiting room.
        social.onRoomConnected(7000, new Room("room-1", me));
        social.onConnectedToRoom(new Room("room-1", me, ann));
        // Cancelling the waiting room's result, request code 10002, ends the list with a lost
        // connection, 0.
        activity.onActivityResult(10002, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("nativeGoogleOnAbortMatching()", "nativeGoogleOnConnectionLost(0)"), calls());
    }

    @Test
    public void roomMessagesGoToTheJoinedOpponentAndComeToTheEngine()
    {
        GLGameJNILib.GoogleP_QuickMatch();
        ShadowGLGameJNILib.clear();
        Room room = new Room("room-7", me, ann, new Participant("p-bob", "bob", "Bob", Participant.STATUS_INVITED, false));
        social.onConnectedToRoom(room);
        GLGameJNILib.Network_SendMessage("cue 1");
        GLGameJNILib.Network_SendMessage("cue 2");
        // Messages go only to Ann, the joined participant, not to Bob, who is only invited; each
        // is tagged with the room and ends in a newline.
        assertEquals(List.of("room-7/p-ann: cue 1\n", "room-7/p-ann: cue 2\n"), Games.RealTimeMultiplayer.sent);
        social.onRealTimeMessageReceived(new RealTimeMessage("hit 1\n".getBytes()));
        social.onRealTimeMessageReceived(new RealTimeMessage("hit 22\n".getBytes()));
        social.onDisconnectedFromRoom(room);
        // Received bytes reach the engine with their lengths, 6 and 7, and leaving the room
        // reports a lost connection with 1.
        assertEquals(List.of("nativeNetworkOnReceiveMessage(hit 1\n, 6)", "nativeNetworkOnReceiveMessage(hit 22\n, 7)",
                "nativeGoogleOnConnectionLost(1)"), calls());
    }

    @Test
    public void invitingFriendsPicksPlayersAndCreatesTheirRoom()
    {
        ShadowGLGameJNILib.clear();
        GLGameJNILib.GoogleP_InviteFriends();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The player picker uses request code 10000 and asks for exactly one opponent.
        assertEquals(10000, picker.requestCode);
        assertEquals(1, picker.intent.getIntExtra("min_players", 0));
        assertEquals(1, picker.intent.getIntExtra("max_players", 0));
        activity.onActivityResult(10000, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(List.of("ann"))));
        // Picked ids become the invited players of a new room.
        assertEquals(List.of("ann"), Games.RealTimeMultiplayer.created.get(0).getInvitedPlayerIds());
        activity.onActivityResult(10000, Activity.RESULT_CANCELED, null);
        // The list holds one waiting-room call, then an abort for the cancelled pick.
        assertEquals(List.of(SHOW_WAITING_ROOM, "nativeGoogleOnAbortMatching()"), calls());
    }

    @Test
    public void invitationsAreReportedJoinedDeclinedAndCanceled()
    {
        ShadowGLGameJNILib.clear();
        // With nothing pending, checking reports no invitation.
        GLGameJNILib.GoogleP_CheckInvitation();
        social.onInvitationReceived(new Invitation("inv-1", ann));
        GLGameJNILib.GoogleP_InviteResponse(1);
        // Response 1 joins the last received invitation, and the waiting room follows.
        assertEquals("inv-1", Games.RealTimeMultiplayer.joined.get(0).getInvitationId());
        social.onInvitationReceived(new Invitation("inv-2", me));
        GLGameJNILib.GoogleP_InviteResponse(0);
        // Response 0 declines it instead.
        assertEquals(List.of("inv-2"), Games.RealTimeMultiplayer.declined);
        Games.Invitations.pending.add(new Invitation("inv-3", ann));
        Games.Invitations.pending.add(new Invitation("inv-4", me));
        // With two pending, the check reports only the first, Ann's; removing it reports a
        // cancellation.
        GLGameJNILib.GoogleP_CheckInvitation();
        social.onInvitationRemoved("inv-3");
        assertEquals(List.of("nativeGoogleOnInvitationReceived(Ann)", SHOW_WAITING_ROOM,
                "nativeGoogleOnInvitationReceived(Me)", "nativeGoogleOnInvitationReceived(Ann)",
                "nativeGoogleOnInvitationCanceled()"), calls());
    }

    @Test
    public void achievementsAreShownUnlockedAndIncrementedOnlyWhenSignedIn()
    {
        // The achievements screen uses request code 10003.
        GLGameJNILib.GoogleP_AchievementShow();
        assertEquals(10003, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Index 0 maps to achievement_2048_basic and index 3 to achievement_2048_3, as the
        // recorded lists show.
        assertTrue(GLGameJNILib.GoogleP_AchievementUnlock(0));
        assertTrue(GLGameJNILib.GoogleP_AchievementUnlock(3));
        assertTrue(GLGameJNILib.GoogleP_AchievementIncrement(3, 5));
        String basic = activity.getString(R.string.achievement_2048_basic);
        String third = activity.getString(R.string.achievement_2048_3);
        GLGameJNILib.GoogleP_SignOut();
        // Signed out, both calls return false and record nothing: only the earlier unlocks and the
        // 5 steps remain.
        assertFalse(GLGameJNILib.GoogleP_AchievementUnlock(0));
        assertFalse(GLGameJNILib.GoogleP_AchievementIncrement(0, 1));
        assertEquals(List.of(basic, third), Games.Achievements.unlocked);
        assertEquals(Map.of(third, 5), Games.Achievements.steps);
    }
}
