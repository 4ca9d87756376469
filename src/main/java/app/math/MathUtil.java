/*
 * Clamps an int into [min, max]; for example, clamp(12, 0, 10) gives 10.
 */
package app.math;

public final class MathUtil {

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
