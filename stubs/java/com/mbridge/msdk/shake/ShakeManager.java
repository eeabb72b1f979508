// Stand-in for the Mintegral SDK: connects shake listeners to the accelerometer; not the real SDK.
package com.mbridge.msdk.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.mbridge.msdk.foundation.controller.SdkController;

public class ShakeManager {
    private static final ShakeManager INSTANCE = new ShakeManager();

    public static ShakeManager getInstance() {
        return INSTANCE;
    }

    public void register(ShakeListener listener) {
        SensorManager sensors = sensors();
        if (listener != null && sensors != null) {
            sensors.registerListener(listener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister(ShakeListener listener) {
        SensorManager sensors = sensors();
        if (listener != null && sensors != null) {
            sensors.unregisterListener(listener);
        }
    }

    private static SensorManager sensors() {
        Context context = SdkController.getInstance().getContext();
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
