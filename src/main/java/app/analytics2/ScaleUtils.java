/*
 * Scales n by num/den with truncating int division, adds bias and floors the result at lowerBound:
 * 10, 3, 4, 2, 5 gives 9.
 */
package app.analytics2;

final public class ScaleUtils {
    static public int scaleClamped(int n, int num, int den, int bias, int lowerBound) {
        return Math.max((n * num)/den + bias, lowerBound);
    }
}
