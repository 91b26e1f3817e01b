/*
 * Switches Cardboard through GLGameJNILib, feeds fake sensor events through Robolectric's shadow
 * sensor manager, and checks the registered listeners and the resulting engine calls. Calls are
 * cleared after switching, so only those the readings cause are compared.
 */
package com.MisaVia.GLframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

public class CardboardTest extends GameTesting
{
    /**
     * Each reading's values reach the engine as floats, and the one magnet pull gives one trigger,
     * last.
     */
    private static final List<String> READINGS = List.of("nativeOnGyroEvent(1.0, 2.0, 3.0)",
            "nativeOnAccelEvent(4.0, 5.0, 6.0)", "nativeOnCardboardTrigger()");

    private ShadowSensorManager sensors;
    private final Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void addSensors()
    {
        sensors = shadowOf(activity.getSystemService(SensorManager.class));
        sensors.addSensor(gyro);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
    }

    private void send(Sensor sensor, float x, float y, float z)
    {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build(), sensor);
    }

    /** Gyro and accelerometer readings, a slow drift of the field, and one pull of the magnet. */
    private void sendReadings()
    {
        send(gyro, 1, 2, 3);
        send(accel, 4, 5, 6);
        for (int i = 0; i < 60; i++)
        {
            // Strength starts at 50 and climbs about 2 per reading, with y flipping between 30 and
            // 31 as noise, so no ten readings span the rise of 50 that a pull needs.
            send(magnet, 0, 30 + (i % 2), 40 + 2 * i);
        }
        // About 301.5 against a minimum near 143.2 in the last ten readings (i = 50): a rise near
        // 158 starts the pull.
        send(magnet, 0, 30, 300);
        // About 160.8, within 25 of 143.2, so letting go gives the trigger.
        send(magnet, 0, 30, 158);
    }

    @Test
    public void switchedOnSendsGyroAccelAndOneTriggerPerPull()
    {
        GLGameJNILib.ActivitySwitchCardboard(true);
        GLGameJNILib.ActivitySwitchCardboard(true);
        // Switching on twice leaves one listener each for the three sensors, not duplicates.
        assertEquals(3, sensors.getListeners().size());
        ShadowGLGameJNILib.clear();
        sendReadings();
        assertEquals(READINGS, calls());
    }

    @Test
    public void magnetTriggersOnlyOnLetGoOfEachSharpPull()
    {
        GLGameJNILib.ActivitySwitchCardboard(true);
        ShadowGLGameJNILib.clear();
        send(magnet, 0, 0, 40);
        send(magnet, 0, 0, 80);
        // 120 is 80 above the minimum 40, so a pull starts; 130 is still 90 above 40, so nothing
        // is called yet.
        send(magnet, 0, 0, 120);
        send(magnet, 0, 0, 130);
        assertEquals(List.of(), calls());
        // 40 falls within 25 of 40, giving the first trigger; 250 is 210 above the window's
        // minimum 40, a second pull, and 45 lets it go.
        send(magnet, 0, 0, 40);
        send(magnet, 0, 0, 250);
        send(magnet, 0, 0, 45);
        assertEquals(List.of("nativeOnCardboardTrigger()", "nativeOnCardboardTrigger()"), calls());
    }

    @Test
    public void pausedCardboardHearsNothingUntilResumed()
    {
        GLGameJNILib.ActivitySwitchCardboard(true);
        controller.pause();
        ShadowGLGameJNILib.clear();
        sendReadings();
        assertEquals(List.of(), calls());
        controller.resume();
        sendReadings();
        assertEquals(READINGS, calls());
    }

    @Test
    public void switchedOffListensToNoSensor()
    {
        GLGameJNILib.ActivitySwitchCardboard(true);
        GLGameJNILib.ActivitySwitchCardboard(false);
        GLGameJNILib.ActivitySwitchCardboard(false);
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void switchingAroundAPauseNeitherCrashesNorListensWhilePaused() throws Exception
    {
        // Switched on from the game thread, and the pause runs before the posted runnable.
        Thread game = new Thread(() -> GLGameJNILib.ActivitySwitchCardboard(true));
        game.start();
        // Joining makes the game thread's switch call return before the pause starts.
        game.join();
        controller.pause();
        // Runs the main-thread work the switch posted, now after the pause; it must not register
        // listeners.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sensors.getListeners().isEmpty());
        controller.resume();
        assertEquals(3, sensors.getListeners().size());
        // Switched off while paused.
        controller.pause();
        GLGameJNILib.ActivitySwitchCardboard(false);
        controller.resume();
        assertTrue(sensors.getListeners().isEmpty());
    }
}
