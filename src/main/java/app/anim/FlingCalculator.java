/*
 * Builds a 101-entry table once, at class load, that samples a cubic Bezier curve at evenly spaced
 * positions along its first coordinate. It then interpolates linearly between neighbouring samples
 * to return a position and a slope for a time in 0..1.
 */
package app.anim;

import ranges.Ranges;

public abstract class FlingCalculator {
    public static final float[] lookupTable = new float[101];

    // Fills the table for 100 evenly spaced steps, solving each step of the cubic curves by bisection
    static {
        float[] inverseTable = new float[101];
        float distanceStart = 0.0F;
        float inverseStart = 0.0F;
        // The lower bisection bound is not reset per step. The first coordinate rises with the
        // parameter and alpha only grows, so the previous solution stays a valid lower bound,
        // while the upper bound restarts at 1.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float distanceEnd = 1.0F;
            float x;
            float oneMinusX;
            float weight;
            float cube;
            while (true) {
                x = (distanceEnd - distanceStart) / 2.0F + distanceStart;
                oneMinusX = 1.0F - x;
                weight = x * 3.0F * oneMinusX;
                cube = x * x * x;
                float value = (x * 0.35000002F + oneMinusX * 0.175F) * weight + cube;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    distanceEnd = x;
                    continue;
                }
                distanceStart = x;
            }
            // With x found so that the first cubic (inner points 0.175 and 0.35) hits alpha within
            // 1e-05, this stores the second cubic (inner points 0.5 and 1) at that same x.
            lookupTable[i] = (oneMinusX * 0.5F + x) * weight + cube;
            float inverseEnd = 1.0F;
            float y;
            float oneMinusY;
            float yWeight;
            float yCube;
            while (true) {
                y = (inverseEnd - inverseStart) / 2.0F + inverseStart;
                oneMinusY = 1.0F - y;
                yWeight = y * 3.0F * oneMinusY;
                yCube = y * y * y;
                float value = (oneMinusY * 0.5F + y) * yWeight + yCube;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    inverseEnd = y;
                    continue;
                }
                inverseStart = y;
            }
            inverseTable[i] = (y * 0.35000002F + oneMinusY * 0.175F) * yWeight + yCube;
        }
        inverseTable[100] = 1.0F;
        lookupTable[100] = 1.0F;
    }

    public static FlingResult computeFlingResult(float time) {
        float velocity = 0.0F;
        float distance = 1.0F;
        float progress = Ranges.clamp(time, 0.0F, 1.0F);
        float steps = 100;
        int index = (int) (steps * progress);
        // Each step is 0.01 wide, so velocity is the local slope. For example, time 0.255 gives
        // index 25, velocity (table[26] - table[25]) / 0.01 and distance table[25] + 0.005 *
        // velocity. A time of 1 or more gives index 100 and the defaults: distance 1, velocity 0.
        if (index < 100) {
            float start = index / steps;
            int next = index + 1;
            float[] table = FlingCalculator.lookupTable;
            float startValue = table[index];
            velocity = (table[next] - startValue) / (next / steps - start);
            distance = (progress - start) * velocity + startValue;
        }
        return new FlingResult(distance, velocity);
    }
}
