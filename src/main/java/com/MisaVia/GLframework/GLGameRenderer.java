/*
 * Drives the native engine from the GL thread. Creating the surface initialises the engine with
 * the screen size in landscape order, and each size change resizes it. Each frame advances the
 * engine by the milliseconds since the previous frame.
 */
package com.MisaVia.GLframework;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.Display;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLGameRenderer implements GLSurfaceView.Renderer
{
    int m_iWidth;
    int m_iHeight;
    
    long m_LastTime;

    public GLGameRenderer()
    {
        Display display = GLGameActivity.GetInstance().getWindowManager().getDefaultDisplay();
        m_iWidth = display.getWidth();
        m_iHeight = display.getHeight();
        // Keeps the width as the larger side, so a 1080 x 1920 display gives 1920 x 1080.
        if(m_iWidth < m_iHeight)
        {
            m_iWidth = display.getHeight();
            m_iHeight = display.getWidth();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        // On the first frame the last time is set to now, so the first update gets 0 ms.
        if(m_LastTime==0)
            m_LastTime = SystemClock.elapsedRealtime();
        long lCurrentTime = SystemClock.elapsedRealtime();
        long lElapsedTime = lCurrentTime - m_LastTime;
        m_LastTime = lCurrentTime;
        
        GLGameJNILib.nativeUpdate(lElapsedTime);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
	{
        GLGameJNILib.nativeResize(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
        GLGameJNILib.nativeInit(m_iWidth,m_iHeight);
    }
    
}
