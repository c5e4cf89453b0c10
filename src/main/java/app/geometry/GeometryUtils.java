/*
 * Small numeric helpers: rounding a float to an int, summing an int array, and Euclidean distance
 * in int or float coordinates.
 */
package app.geometry;

public final class GeometryUtils {
    public static int roundToInt(float value) {
        // Rounds half away from zero, and the cast then truncates toward zero. For example, 2.5
        // becomes 3.0 and then 3, while -2.5 becomes -3.0 and then -3.
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * An empty array returns 0. Sums beyond the int range wrap under int arithmetic.
     */
    public static int sum(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        // Squares and their sum are computed in int before widening to double. For example, (0,0)
        // to (3,4) gives sqrt(25) = 5.0.
        return (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
    }
}
