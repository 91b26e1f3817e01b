/*
 * Base for the activity tests: each test gets a freshly launched GameActivity, its controller for
 * later lifecycle steps, the root layout, and the engine calls recorded so far.
 */
package com.MisaVia.GLframework;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.MisaVia.RealCarom.GameActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Starts GameActivity as Android does, with the engine stand-in and GLGameJNILib's state fresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTesting
{
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void launch()
    {
        // These fields are static, so values left by an earlier test would otherwise carry into
        // the next.
        GLGameJNILib.s_GoogleSocial = null;
        GLGameJNILib.s_Network = null;
        GLGameJNILib.s_BroadCastNetwork = null;
        ShadowGLGameJNILib.clear();
        // setup() runs create, start and resume and makes the activity visible.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    protected RelativeLayout layout()
    {
        return (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected static List<String> calls()
    {
        return ShadowGLGameJNILib.calls();
    }
}
