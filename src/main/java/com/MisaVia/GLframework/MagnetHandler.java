package com.MisaVia.GLframework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the magnetic field for the Cardboard viewer's magnet trigger while it is started: the
 * strength of the field rises sharply above what it was just before, then falls back. Each such
 * pull calls the listener once; a slow drift or small noise never does.
 */
public class MagnetHandler implements SensorEventListener
{
    public interface OnCardboardTriggerListener
    {
        void onCardboardTrigger();
    }

    // Readings kept as "just before": about 0.2 s at SENSOR_DELAY_GAME.
    private static final int WINDOW = 10;
    // Rise of the field strength, in microtesla, that counts as the magnet being pulled.
    private static final float PULL_RISE = 50.0f;

    private final SensorManager m_SensorManager;
    private OnCardboardTriggerListener m_Listener;
    private final float[] m_Recent = new float[WINDOW];
    private int m_Count;
    private boolean m_Pulled;
    private float m_Before;

    public MagnetHandler(Context context)
    {
        m_SensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnCardboardTriggerListener(OnCardboardTriggerListener listener)
    {
        m_Listener = listener;
    }

    /**
     * Listens to the first magnetic-field sensor; on a device with none, nothing is registered.
     */
    public void start()
    {
        m_Count = 0;
        m_Pulled = false;
        if(m_SensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).size()!=0)
        {
            Sensor magnet=m_SensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).get(0);
            m_SensorManager.registerListener(this,magnet,SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop()
    {
        m_SensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        float strength = (float)Math.sqrt(event.values[0] * event.values[0]
                + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
        if(m_Pulled)
        {
            // Let go: back near the strength from before the pull.
            if(strength - m_Before < PULL_RISE / 2)
            {
                m_Pulled = false;
                m_Listener.onCardboardTrigger();
            }
        }
        else if(m_Count > 0)
        {
            float before = Float.MAX_VALUE;
            for(int i = 0; i < Math.min(m_Count, WINDOW); i++)
            {
                before = Math.min(before, m_Recent[i]);
            }
            if(strength - before > PULL_RISE)
            {
                m_Pulled = true;
                m_Before = before;
            }
        }
        m_Recent[m_Count % WINDOW] = strength;
        m_Count++;
    }
}
