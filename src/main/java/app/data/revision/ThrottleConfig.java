/*
 * Shares one SimpleChangeWeight built with the value 1000.
 */
package app.data.revision;

import app.weight.SimpleChangeWeight;

public final class ThrottleConfig {
    public static final SimpleChangeWeight DEFAULT_WEIGHT = new SimpleChangeWeight(1000L);
}
