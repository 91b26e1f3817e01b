/*
 * Bridges Java and the native "realcarom" library. Native methods carry lifecycle, input, sensor,
 * network and Google events into the engine, and static Java methods drive the activity, ads, LAN
 * networking and Google services. s_Network holds the connection used for messages: a LanServer, a
 * LanClient picked from a subnet scan, or the Google social object cast to Network.
 * s_BroadCastNetwork holds the scan's client probes until a connection is chosen or Network_Close
 * shuts them. Most methods expect GoogleP_Init or a Network_ call to have set the static they use.
 */
package com.MisaVia.GLframework;

import android.content.res.AssetManager;

import com.MisaVia.GLframework.Network.LanClient;
import com.MisaVia.GLframework.Network.LanServer;
import com.MisaVia.GLframework.Network.Network;
import com.MisaVia.GLframework.Social.GooglePlusSocialNetwork;
import com.MisaVia.GLframework.Social.Social;
import com.MisaVia.RealCarom.GameActivity;
import com.MisaVia.RealCarom.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class GLGameJNILib
{
	static
	{
		// Runs the first time the class is used, before any native method here can be called.
		System.loadLibrary("realcarom");
	}
    
    /**
     * Created once by GoogleP_Init and shared by every GoogleP_ method.
     */
    static Social s_GoogleSocial;
    static GooglePlusNetworkCallbacks s_GoogleNetworkCallbacks;
    static GooglePlusSocialCallbacks s_GoogleSocialCallbacks;
    static GLGoogleAdHandler         s_AdHandler;
    static Network s_Network;    
    static ArrayList<Network> s_BroadCastNetwork;

    /*
	 * JNI Common method
	 */
    public static native void nativeCreateAssetManager(AssetManager assetManager);
    public static native void nativeInit(int width,int height);
    public static native void nativeResize(int width, int height);
    public static native void nativePause();
    public static native void nativeResume();
    public static native void nativeRequestExit();
    public static native void nativeUpdate(long lElapsedTime);
    public static native void nativeOnTouchEvent(float x, float y, int action, int pointerID);
	public static native void nativeOnBackPressed();
    public static native void nativeOnGyroEvent(float x, float y, float z);
    public static native void nativeOnAccelEvent(float x, float y, float z);
	public static native void nativeOnCardboardTrigger();
	public static void ActivityExit()
	{
		GLGameActivity.GetInstance().finish();
	}

	/**
	 * Any earlier connection is closed before a new server replaces it.
	 */
	public static void Network_Host()
	{
        if(s_Network != null)
            s_Network.close();
		s_Network = new LanServer();
		s_Network.host();

	}
	
	public static void Network_Connect()
	{
        if(s_Network != null)
            s_Network.close();
		// This client is used only to read the local address; OnConnectionEstablished later closes
		// it and replaces it.
		s_Network = new LanClient();
        s_BroadCastNetwork = new ArrayList<Network>();
        
        byte[] ip = {0,0,0,0};
        try
        {
            ip = InetAddress.getByName(s_Network.getLocalAddress()).getAddress();
        }
        catch (Exception e ){}

        s_BroadCastNetwork.clear();

        // Try every host of the local subnet
        for(int i=0;i<256;i++)
        {
            InetAddress serverIpAddress = null;

            try
            {
                // Only the last octet changes: with a local address a.b.c.d, the loop tries
                // a.b.c.0 to a.b.c.255. For example, i = 200 casts to byte -56, which still reads
                // as octet 200.
                ip[3] = (byte)i;

                serverIpAddress = Inet4Address.getByAddress(ip);

                Network tempclient = new LanClient();
                tempclient.setServerAddress(serverIpAddress.getHostAddress());

                // A probe whose connect throws is skipped and never added to the list.
                tempclient.connect();
                s_BroadCastNetwork.add(tempclient);
            }
            catch (Exception e ){}

        }
	}
	
	public static boolean Network_IsConnected()
	{
		// Needs s_Network to be set, and checks only the current connection, not the probes.
		return s_Network.getStatus() == Network.STATUS_CONNECTED;
	}
	
	public static void Network_Close()
	{
		// Expects s_Network to be set. Afterwards it stays null until another Network_ or GoogleP_
		// call sets it.
		s_Network.close();
		s_Network = null;

        if(s_BroadCastNetwork != null && !s_BroadCastNetwork.isEmpty())
        {
            Iterator<Network> iteNetwork = s_BroadCastNetwork.iterator();
            while(iteNetwork.hasNext())
            {
                Network tempNetwork = iteNetwork.next();
                tempNetwork.close();
            }
            s_BroadCastNetwork.clear();
        }
	}

    public static void OnConnectionEstablished(Network network,boolean isClient)
    {
        if (isClient)
        {
            //Wait until all of connection is done
            while(s_BroadCastNetwork.size() < 256)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (Exception e){}
            }
            // Closes the current s_Network, which after Network_Connect is the client used to read
            // the local address.
            s_Network.close();
            // The given network is kept only if no probe reports STATUS_CONNECTED; if several do,
            // the last in the list wins.
            s_Network = network;

            // Keep a connected network, close the others
            Iterator<Network> iteNetwork = s_BroadCastNetwork.iterator();
            while(iteNetwork.hasNext())
            {
                Network tempNetwork = iteNetwork.next();

                if(tempNetwork.getStatus() == Network.STATUS_CONNECTED)
                {
                    s_Network = tempNetwork;
                }
                else
                {
                    tempNetwork.close();
                }
            }

             // The chosen network stays in s_Network; emptying the list stops Network_Close from
             // closing it a second time.
             s_BroadCastNetwork.clear();
        }

        nativeNetworkOnConnectionEstablished();
    }

    public static native void nativeNetworkOnConnectionEstablished();
    
    public static void Network_SendMessage(String msg)
    {
        // Goes to whichever network s_Network holds, LAN or Google.
        s_Network.sendMessage(msg);
    }

    public static native void nativeNetworkOnReceiveMessage(ByteBuffer msg,int size);
		
	public static int App_GetVersionCode()
	{
		return 400;
	}

    /*
	 * JNI Network method
	 * GOOGLE network and social
	 */
	public static void GoogleP_Init()
	{
		// Repeated calls keep the first social object and callbacks.
		if(s_GoogleSocial == null)
		{
			GooglePlusSocialNetwork.CONFIGURATION config = new GooglePlusSocialNetwork.CONFIGURATION(2, 2, false);

			s_GoogleNetworkCallbacks = new GooglePlusNetworkCallbacks();
			s_GoogleSocialCallbacks  = new GooglePlusSocialCallbacks();
			s_GoogleSocial = new GooglePlusSocialNetwork(config,
														 s_GoogleNetworkCallbacks,
														 s_GoogleSocialCallbacks,GLGameActivity.GetInstance());
			// Registers the social object with the activity, so onActivityResult can pass
			// player-selection results to it.
			GLGameActivity.GetInstance().SetSocial(s_GoogleSocial);
		}
	}
	public static void GoogleP_SignIn()
	{
		s_GoogleSocial.SignIn();
	}
	public static void GoogleP_SignOut()
	{
		s_GoogleSocial.SignOut();
	}
	public static boolean GoogleP_IsSignedIn()
	{
		return s_GoogleSocial.IsSignedIn();
	}
	public static void GoogleP_InviteFriends()
	{
		s_GoogleSocial.InviteFriends();
		// From here on, messages and status checks go through the Google social object.
		s_Network = (Network)s_GoogleSocial;
	}
	public static void GoogleP_CheckInvitation()
	{
		s_GoogleSocial.CheckInvitation();
	}
	public static void GoogleP_QuickMatch()
	{
		// The activity keeps the same network, so a cancelled waiting room closes it.
		s_Network = (Network)s_GoogleSocial;
		GLGameActivity.GetInstance().SetNetwork(s_Network);
		s_Network.configRoom(GameActivity.s_RoomConfig);
		s_Network.connect();
	}
	public static void GoogleP_CancelMatchSearch()
	{
		s_Network.close();
	}
	public static void GoogleP_InviteResponse(int accept)
	{
		// Only 1 accepts; any other value declines and leaves s_Network unchanged.
		s_GoogleSocial.InviteToRoomResponse(accept == 1);
		if(accept == 1)
		{
			s_Network = (Network)s_GoogleSocial;
		}
	}
	public static void GoogleP_Close()
	{
		s_GoogleSocial.SignOut();
	}
	public static void GoogleP_AchievementShow()
	{
		s_GoogleSocial.Achievement_Show();
	}
	public static boolean GoogleP_AchievementUnlock(int id)
	{
		// The resource id is achievement_2048_basic + id, so id 3 takes the string three ids
		// later. The achievement strings therefore need consecutive ids in this order.
		String rid = GLGameActivity.GetInstance().getResources().getString(R.string.achievement_2048_basic + id);
		// Unlock passes 0 and 0; increment passes 1 and the step count to the same call.
		return s_GoogleSocial.Achievement_Register(rid, 0, 0);
	}
	public static boolean GoogleP_AchievementIncrement(int id,int step)
	{
		String rid = GLGameActivity.GetInstance().getResources().getString(R.string.achievement_2048_basic + id);
		return s_GoogleSocial.Achievement_Register(rid, 1, step);
	}

	public static native void nativeGoogleOnShowWaitingRoom();
	public static native void nativeGoogleOnAbortMatching();
	public static native void nativeGoogleOnPlayersFound();
	public static native void nativeGoogleOnConnectionLost(int reason);

	public static native void nativeGoogleOnInvitationReceived(String name);
	public static native void nativeGoogleOnBeginInviting();
	public static native void nativeGoogleOnInvitationCanceled();

	public static native void nativeGoogleOnSignedIn();
	public static native void nativeGoogleOnSignedOut();
	public static native void nativeGoogleOnSignInFailed();

    public static void ShowAdBanner(int show)
    {
        // 1 shows the banner; any other value hides it.
        if(show == 1)
            GLGameActivity.GetInstance().ShowAdBanner();
        else
            GLGameActivity.GetInstance().HideAdBanner();
    }

    public static void ActivitySwitchCardboard(boolean isOn)
    {
		GLGameActivity.GetInstance().SwitchCardboard(isOn);
    }

    public static void LoadInterstitial()
    {
    }

    public static void ShowInterstitial()
    {
        GLGameActivity.GetInstance().LoadInterstitial();
    }
}
