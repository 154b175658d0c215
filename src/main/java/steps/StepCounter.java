/*
 * Each feed call turns one accelerometer sample into world-vertical acceleration and tracks the
 * lowest and highest values since the last step. It reports a step to the listener when the value
 * first crosses the threshold upward. The above flag gives hysteresis, so one rise counts at most
 * once until the value drops below the threshold again.
 */
package steps;

import android.hardware.SensorManager;

/**
 * Detects steps in accelerometer readings: the acceleration is turned into the world frame with the
 * game rotation vector, and each rise of the vertical acceleration above the threshold, at least
 * {@link #MIN_STEP_INTERVAL_NS} after the last step, is a step. The step length is estimated from
 * the range of vertical acceleration since the last step (Weinberg).
 */
public final class StepCounter {

    public interface StepListener {
        void onStep(long timestamp, double length);
    }

    private static final double THRESHOLD = 1.5;
    private static final double WEINBERG_K = 0.45;
    private static final long MIN_STEP_INTERVAL_NS = 250_000_000L;

    private final float[] rotationMatrix = new float[9];
    private StepListener listener;
    private boolean above;
    /**
     * Starting one interval before zero lets the first rise count at any timestamp of zero or
     * more.
     */
    private long lastStepTime = -MIN_STEP_INTERVAL_NS;
    private double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;

    public void setStepListener(StepListener listener) {
        this.listener = listener;
    }

    public void feed(long timestamp, float[] acceleration, float[] rotation) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotation);
        // Row three of the rotation matrix projects the sample onto world up, and subtracting
        // gravity puts a device at rest near zero.
        double vertical = rotationMatrix[6] * acceleration[0] + rotationMatrix[7] * acceleration[1]
                + rotationMatrix[8] * acceleration[2] - SensorManager.GRAVITY_EARTH;
        min = Math.min(min, vertical);
        max = Math.max(max, vertical);

        if (vertical > THRESHOLD && !above) {
            above = true;
            // A rise that comes too soon still sets above, so it is dropped and not counted later.
            if (timestamp - lastStepTime >= MIN_STEP_INTERVAL_NS) {
                // The range is max minus min since the last step, so a range of 16 gives 0.45
                // times 2, which is 0.9.
                double length = WEINBERG_K * Math.pow(max - min, 0.25);
                lastStepTime = timestamp;
                min = Double.MAX_VALUE;
                max = -Double.MAX_VALUE;
                if (listener != null) {
                    listener.onStep(timestamp, length);
                }
            }
        } else if (vertical < THRESHOLD) {
            // A value exactly equal to the threshold leaves above unchanged.
            above = false;
        }
    }
}
