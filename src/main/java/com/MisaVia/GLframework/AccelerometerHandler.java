/*
 * Listens to the device's first accelerometer and pushes every reading into the native engine. The
 * constructor registers the listener at game rate, onSensorChanged forwards the three axes, and
 * Release unregisters it. Release needs a context so it can look up the same sensor again before
 * the handler is dropped.
 */
package com.MisaVia.GLframework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerHandler implements SensorEventListener
{
    public AccelerometerHandler(Context context)
    {
        // Init this class
        SensorManager sensor_manager=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // On a device without an accelerometer nothing is registered, and no readings reach the
        // native side.
        if(sensor_manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size()!=0)
        {
            Sensor accelerometer=sensor_manager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            sensor_manager.registerListener(this,accelerometer,SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // The three values are the x, y and z acceleration in m/s², with gravity included.
        GLGameJNILib.nativeOnAccelEvent(event.values[0], event.values[1], event.values[2]);
    }

    public void Release(Context context)
    {
        SensorManager sensor_manager=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        if(sensor_manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size()!=0)
        {
            Sensor accelerometer=sensor_manager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            sensor_manager.unregisterListener(this,accelerometer);
        }
    }

}
