/*
 * Forwards Google social events such as sign-in, sign-out and invitations to the matching native
 * methods in GLGameJNILib, one call each with the same arguments. OnDisconnected does nothing, so
 * disconnect reasons never reach the engine from here.
 */
package com.MisaVia.GLframework;

import com.MisaVia.GLframework.Social.Social;

public class GooglePlusSocialCallbacks implements Social.Callbacks{

	@Override
	public void OnSignedIn()
	{
		GLGameJNILib.nativeGoogleOnSignedIn();
	}

	@Override
	public void OnSignedOut()
	{
		GLGameJNILib.nativeGoogleOnSignedOut();
	}

	@Override
	public void OnSignInFailed()
	{
		GLGameJNILib.nativeGoogleOnSignInFailed();
	}

	@Override
	public void OnDisconnected(int reason)
	{
	}

	@Override
	public void OnShowWaitingRoom()
	{
		GLGameJNILib.nativeGoogleOnShowWaitingRoom();
	}

	@Override
	public void OnInvitationReceived(String name)
	{
		GLGameJNILib.nativeGoogleOnInvitationReceived(name);
	}

	@Override
	public void OnBeginInviting()
	{
		GLGameJNILib.nativeGoogleOnBeginInviting();
	}

	@Override
	public void OnInvitationCanceled()
	{
		GLGameJNILib.nativeGoogleOnInvitationCanceled();
	}
}
