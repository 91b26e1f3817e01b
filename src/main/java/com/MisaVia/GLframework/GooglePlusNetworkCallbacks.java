/*
 * Forwards matchmaking events from the network layer to the native engine; the waiting-room event
 * is ignored here.
 */
package com.MisaVia.GLframework;

import com.MisaVia.GLframework.Network.NetworkCallbacks;
import com.MisaVia.RealCarom.GameActivity;

public class GooglePlusNetworkCallbacks implements NetworkCallbacks{

	@Override
	public void OnShowWaitingRoom()
	{
	}

	@Override
	public void OnAbortMatching()
	{
        GLGameJNILib.nativeGoogleOnAbortMatching();
	}

	@Override
	public void OnPlayersFound()
	{

        // If onPause marked the activity as in the background, it is brought to the front before
        // the engine hears that players were found.
        if(GameActivity.GetInstance().isInBackground())
        {
            ((GameActivity)GameActivity.GetInstance()).ToForeground();
        }
        GLGameJNILib.nativeGoogleOnPlayersFound();
	}

	@Override
	public void OnConnectionLost(int reason)
	{
		GLGameJNILib.nativeGoogleOnConnectionLost(reason);
	}

}
