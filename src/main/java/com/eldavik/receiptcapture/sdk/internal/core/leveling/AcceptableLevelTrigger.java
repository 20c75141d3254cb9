/*
 * Watches accelerometer readings and tells a listener when the device moves into or out of a
 * near-flat, screen-up position. Events are handled at most once per 100 ms. Each handled z value
 * joins a five-sample rolling buffer, and the buffer average is compared with a threshold just
 * under gravity. The listener is called only when that comparison flips.
 */
package com.eldavik.receiptcapture.sdk.internal.core.leveling;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class AcceptableLevelTrigger implements SensorEventListener {
    private static final int Z_AXIS_BUFFER_CAPACITY = 5;
    private static final float Z_AXIS_THRESHOLD = 9.66f;
    /**
     * Minimum milliseconds between handled events; lastUpdateTime starts at 0, so the first
     * accelerometer event always passes.
     */
    private static final int WAIT_THRESHOLD = 100;

    /**
     * Starts false, so the first callback fires only once the average rises above the threshold.
     */
    private boolean isAverageZGreater;

    private PushOutQueue<Float> zAxisBuffer;
    private AcceptableLevelReachedListener listener;
    private long lastUpdateTime;

    public AcceptableLevelTrigger(AcceptableLevelReachedListener listener) {
        this.listener = listener;
        zAxisBuffer = new PushOutQueue<>(Z_AXIS_BUFFER_CAPACITY);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long curTime = System.currentTimeMillis();

        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && (curTime - lastUpdateTime) > WAIT_THRESHOLD) {
            lastUpdateTime = curTime;

            zAxisBuffer.add(event.values[2]);

            float avg = countBufferAverage();
            // The XOR is true only when the new comparison differs from the stored state; if the
            // states match, nothing changed and no callback is made.
            if(!(isAverageZGreater ^ (avg > Z_AXIS_THRESHOLD))) {
                return;
            }

            isAverageZGreater = avg > Z_AXIS_THRESHOLD;
            listener.onAcceptableLevelReached(isAverageZGreater);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private float countBufferAverage() {
        int size = zAxisBuffer.size();
        if(size == 0) {
            return 0;
        }
        float result = 0;
        for(Float f : zAxisBuffer) {
            result += f;
        }
        return result / zAxisBuffer.size();
    }


    public interface AcceptableLevelReachedListener {
        /**
         * Indicates event when device orientation is near to horizontal or not.
         * @param isAcceptableLevel true if declared level is acceptable
         *                          for triggering photo capture
         */
        void onAcceptableLevelReached(boolean isAcceptableLevel);
    }
}
