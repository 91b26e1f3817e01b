package com.MisaVia.GLframework;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL surface the game draws on; its GLGameRenderer passes frames to native code.
 */
public class GLGameView extends GLSurfaceView
{
    public GLGameView(Context context)
    {
        super(context);
        setRenderer(new GLGameRenderer());
    }
}
