/*
 * Registers for the device's first gyroscope at game rate and forwards each reading to the native
 * engine. Release needs a context so it can unregister the same sensor.
 */
package com.MisaVia.GLframework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class GyroscopeHandler implements SensorEventListener {
	
    public GyroscopeHandler(Context context)
	{
		// Init this class
		SensorManager sensor_manager=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		// Without a gyroscope nothing is registered, and Release does nothing either.
		if(sensor_manager.getSensorList(Sensor.TYPE_GYROSCOPE).size()!=0){
			Sensor gyroscope=sensor_manager.getSensorList(Sensor.TYPE_GYROSCOPE).get(0);
			sensor_manager.registerListener(this,gyroscope,SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		// The three values are rotation rates around x, y and z in rad/s.
		GLGameJNILib.nativeOnGyroEvent(event.values[0], event.values[1], event.values[2]);
	}

	public void Release(Context context)
	{
		SensorManager sensor_manager=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		if(sensor_manager.getSensorList(Sensor.TYPE_GYROSCOPE).size()!=0){
			Sensor gyroscope=sensor_manager.getSensorList(Sensor.TYPE_GYROSCOPE).get(0);
			sensor_manager.unregisterListener(this,gyroscope);
		}
	}

}
