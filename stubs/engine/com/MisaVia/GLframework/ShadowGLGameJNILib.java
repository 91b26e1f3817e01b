/*
 * Stand-in for the game's native engine, the library "realcarom" that GLGameJNILib loads: the C++
 * engine is not part of this source and is not rebuilt. A Robolectric shadow of GLGameJNILib, named
 * in robolectric.properties: it replaces the loadLibrary call and every native method, and keeps each
 * call with its arguments, in order, as a line such as "nativeInit(470, 320)". It does nothing else.
 */
package com.MisaVia.GLframework;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric runs this empty body in place of GLGameJNILib's static initializer, so none of that
 * initializer's work happens under test.
 */
@Implements(GLGameJNILib.class)
public class ShadowGLGameJNILib
{
    private static final List<String> s_Calls = new ArrayList<>();

    /** The calls received so far, oldest first. */
    public static synchronized List<String> calls()
    {
        return new ArrayList<>(s_Calls);
    }

    public static synchronized void clear()
    {
        s_Calls.clear();
    }

    private static synchronized void call(String name, Object... args)
    {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++)
        {
            line.append(i == 0 ? "" : ", ").append(args[i]);
        }
        s_Calls.add(line.append(')').toString());
    }

    @Implementation
    protected static void __staticInitializer__()
    {
    }

    @Implementation
    protected static void nativeCreateAssetManager(AssetManager assetManager)
    {
        call("nativeCreateAssetManager", assetManager);
    }

    @Implementation
    protected static void nativeInit(int width, int height)
    {
        call("nativeInit", width, height);
    }

    @Implementation
    protected static void nativeResize(int width, int height)
    {
        call("nativeResize", width, height);
    }

    @Implementation
    protected static void nativePause()
    {
        call("nativePause");
    }

    @Implementation
    protected static void nativeResume()
    {
        call("nativeResume");
    }

    @Implementation
    protected static void nativeRequestExit()
    {
        call("nativeRequestExit");
    }

    @Implementation
    protected static void nativeUpdate(long lElapsedTime)
    {
        call("nativeUpdate", lElapsedTime);
    }

    @Implementation
    protected static void nativeOnTouchEvent(float x, float y, int action, int pointerID)
    {
        call("nativeOnTouchEvent", x, y, action, pointerID);
    }

    @Implementation
    protected static void nativeOnBackPressed()
    {
        call("nativeOnBackPressed");
    }

    @Implementation
    protected static void nativeOnGyroEvent(float x, float y, float z)
    {
        call("nativeOnGyroEvent", x, y, z);
    }

    @Implementation
    protected static void nativeOnAccelEvent(float x, float y, float z)
    {
        call("nativeOnAccelEvent", x, y, z);
    }

    @Implementation
    protected static void nativeOnCardboardTrigger()
    {
        call("nativeOnCardboardTrigger");
    }

    @Implementation
    protected static void nativeNetworkOnConnectionEstablished()
    {
        call("nativeNetworkOnConnectionEstablished");
    }

    @Implementation
    protected static void nativeGoogleOnShowWaitingRoom()
    {
        call("nativeGoogleOnShowWaitingRoom");
    }

    @Implementation
    protected static void nativeGoogleOnAbortMatching()
    {
        call("nativeGoogleOnAbortMatching");
    }

    @Implementation
    protected static void nativeGoogleOnPlayersFound()
    {
        call("nativeGoogleOnPlayersFound");
    }

    @Implementation
    protected static void nativeGoogleOnConnectionLost(int reason)
    {
        call("nativeGoogleOnConnectionLost", reason);
    }

    @Implementation
    protected static void nativeGoogleOnInvitationReceived(String name)
    {
        call("nativeGoogleOnInvitationReceived", name);
    }

    @Implementation
    protected static void nativeGoogleOnBeginInviting()
    {
        call("nativeGoogleOnBeginInviting");
    }

    @Implementation
    protected static void nativeGoogleOnInvitationCanceled()
    {
        call("nativeGoogleOnInvitationCanceled");
    }

    @Implementation
    protected static void nativeGoogleOnSignedIn()
    {
        call("nativeGoogleOnSignedIn");
    }

    @Implementation
    protected static void nativeGoogleOnSignedOut()
    {
        call("nativeGoogleOnSignedOut");
    }

    @Implementation
    protected static void nativeGoogleOnSignInFailed()
    {
        call("nativeGoogleOnSignInFailed");
    }

    /** Keeps the text of the first size bytes of msg. */
    @Implementation
    protected static void nativeNetworkOnReceiveMessage(ByteBuffer msg, int size)
    {
        byte[] bytes = new byte[size];
        msg.get(0, bytes);
        call("nativeNetworkOnReceiveMessage", new String(bytes), size);
    }
}
