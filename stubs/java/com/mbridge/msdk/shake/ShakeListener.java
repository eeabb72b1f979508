// Stand-in for the Mintegral SDK: calls onShake when the acceleration beyond gravity passes the strength, at most once per interval; not the real SDK.
package com.mbridge.msdk.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public abstract class ShakeListener implements SensorEventListener {
    private final int strength;
    private final int interval;
    private long lastShake;

    public ShakeListener(int strength, int interval) {
        this.strength = strength;
        this.interval = interval;
    }

    public abstract void onShake();

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = SystemClock.elapsedRealtime();
        if (force > strength && now - lastShake > interval) {
            lastShake = now;
            onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
