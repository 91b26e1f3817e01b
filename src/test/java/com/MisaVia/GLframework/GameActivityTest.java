/*
 * Checks the launched game activity against the recorded engine calls: its layout and banner, the
 * renderer's size and frame-time calls, touch and back-key translation, the wake lock across pause
 * and resume, and banner and interstitial control from GLGameJNILib. Renderer and touches are
 * driven directly, after clearing the recorded calls so only theirs are compared.
 */
package com.MisaVia.GLframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

public class GameActivityTest extends GameTesting
{
    @Test
    public void launchLaysOutViewAndHiddenBannerAndGivesEngineAssetsFirst()
    {
        assertTrue(layout().getChildAt(0) instanceof GLGameView);
        AdView banner = (AdView) layout().getChildAt(1);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertNotNull(banner.getLoadedRequest());
        assertEquals(View.GONE, banner.getVisibility());
        // The asset manager is the first thing the engine receives, before any other recorded
        // call.
        assertEquals("nativeCreateAssetManager(" + activity.getAssets() + ")", calls().get(0));
        assertEquals(500, GLGameActivity.s_RoomConfig);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-port-mdpi")
    public void rendererGivesEngineLandscapeSizeSurfaceSizeAndFrameTimes()
    {
        // GLSurfaceView keeps its renderer in the private field mRenderer; calling it directly
        // plays the GL thread's part.
        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(layout().getChildAt(0), "mRenderer");
        ShadowGLGameJNILib.clear();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 800, 480);
        renderer.onDrawFrame(null);
        SystemClock.sleep(16);
        renderer.onDrawFrame(null);
        SystemClock.sleep(20);
        renderer.onDrawFrame(null);
        // The screen is 320 by 470 dp at mdpi, so pixels equal dp, and init receives 470, 320, the
        // longer side first. The first frame reports 0 ms and each later one the time slept since
        // the previous frame, 16 then 20.
        assertEquals(List.of("nativeInit(470, 320)", "nativeResize(800, 480)", "nativeUpdate(0)",
                "nativeUpdate(16)", "nativeUpdate(20)"), calls());
    }

    @Test
    public void touchesReachEngineAsDownMoveUpWithPointerIds()
    {
        View view = layout().getChildAt(0);
        ShadowGLGameJNILib.clear();
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 3, 10, 20));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3, 10, 20, 8, 30, 40));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 3, 11, 21, 8, 31, 41));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 3, 11, 21, 8, 31, 41));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 8, 32, 42));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 5, 50, 60));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_OUTSIDE, 5, 70, 80));
        // Engine codes are 0 down, 1 move, 2 up. Pointer down with index 1 reports only pointer 8;
        // move reports every pointer; pointer up with no index shift means index 0, pointer 3;
        // cancel is reported as an up; an outside touch reports nothing.
        assertEquals(List.of("nativeOnTouchEvent(10.0, 20.0, 0, 3)", "nativeOnTouchEvent(30.0, 40.0, 0, 8)",
                "nativeOnTouchEvent(11.0, 21.0, 1, 3)", "nativeOnTouchEvent(31.0, 41.0, 1, 8)",
                "nativeOnTouchEvent(11.0, 21.0, 2, 3)", "nativeOnTouchEvent(32.0, 42.0, 2, 8)",
                "nativeOnTouchEvent(50.0, 60.0, 2, 5)"), calls());
    }

    /** A touch event with pointers given as id, x, y. */
    private static MotionEvent touch(int action, float... pointers)
    {
        // Three floats per pointer; trailing floats that make no full triple are dropped by the
        // integer division.
        int count = pointers.length / 3;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++)
        {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (int) pointers[3 * i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers[3 * i + 1];
            coords[i].y = pointers[3 * i + 2];
        }
        // Down and event times 0, precision 1 by 1, and zero for meta state, buttons, device, edge
        // flags, source and flags.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void backKeyGoesToEngineAndExitFinishes()
    {
        ShadowGLGameJNILib.clear();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Down and up of the back key give a single engine call, without finishing the activity.
        assertEquals(List.of("nativeOnBackPressed()"), calls());
        assertFalse(activity.isFinishing());
        GLGameJNILib.ActivityExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wakeLockIsHeldOnlyInFront()
    {
        // The newest wake lock created, which the launch already holds.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertFalse(activity.isInBackground());
        controller.pause();
        assertFalse(lock.isHeld());
        assertTrue(activity.isInBackground());
        controller.resume();
        assertTrue(lock.isHeld());
        assertFalse(activity.isInBackground());
    }

    @Test
    public void engineShowsHidesAndMovesBanner()
    {
        AdView banner = (AdView) layout().getChildAt(1);
        // Both 0 and 2 must hide and pause a banner that 1 has shown and resumed.
        for (int hide : new int[] {0, 2})
        {
            GLGameJNILib.ShowAdBanner(1);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertFalse(banner.isPaused());
            GLGameJNILib.ShowAdBanner(hide);
            assertEquals(View.GONE, banner.getVisibility());
            assertTrue(banner.isPaused());
        }
        activity.alignAdview(RelativeLayout.ALIGN_PARENT_TOP);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        // Aligning to the top clears the bottom and centre rules the launch set; 0 means the rule
        // is unset.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, rules[RelativeLayout.CENTER_HORIZONTAL]);
    }

    @Test
    public void engineInterstitialIsLoadedAndShownOncePerCall()
    {
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "m_Interstitial");
        GLGameJNILib.ShowInterstitial();
        assertNotNull(interstitial.getLoadedRequest());
        assertEquals(1, interstitial.getShownCount());
        GLGameJNILib.ShowInterstitial();
        // Each call shows once more; the count is not capped.
        assertEquals(2, interstitial.getShownCount());
    }

    @Test
    public void interstitialAskedForBeforeItLoadedWaitsWithoutHoldingUpTheUiThread()
    {
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "m_Interstitial");
        long start = System.nanoTime();
        // Called directly before any ad has loaded, it must return within two seconds instead of
        // blocking the UI thread.
        activity.ShowInterstitial();
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        GLGameJNILib.ShowInterstitial();
        // Eleven seconds of main-looper time let any delayed work run; only the one show from the
        // JNI call is counted, none from the early direct call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(1, interstitial.getShownCount());
    }
}
