package com.MisaVia.RealCarom;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.MisaVia.GLframework.ShadowGLGameJNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: does the phone's part, and no more, for the game under Robolectric, then prints what
 * the engine stand-in received, one call a line. Run with: mvn -B test -Dtest=GameStart
 */
// Landscape, as the manifest asks of the phone.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameStart
{
    @Test
    public void start()
    {
        ActivityController<GameActivity> phone = Robolectric.buildActivity(GameActivity.class).create().start().resume().visible();
        GameActivity activity = phone.get();
        View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

        // The GL thread's part, once: the surface is created and sized, then a few frames.
        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(view, "mRenderer");
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, view.getWidth(), view.getHeight());
        for (int frame = 0; frame < 3; frame++)
        {
            renderer.onDrawFrame(null);
            SystemClock.sleep(16);
        }

        // A tap in the middle of the screen, the back key, then the game goes to the background.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        phone.pause();

        for (String call : ShadowGLGameJNILib.calls())
        {
            System.out.println(call);
        }
    }
}
