/*
 * Mutable holder for a jitter amount and its random source, with no logic.
 */
package app.retry2;

import java.util.Random;

public final class JitterState {
    public double jitter;
    public Random random;
}
