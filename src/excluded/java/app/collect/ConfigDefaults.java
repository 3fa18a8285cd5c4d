/*
 * Holds one shared ConfigDefaultsImpl, created once when the class loads.
 */
package app.collect;

public final class ConfigDefaults {

    public static final ConfigDefaultsImpl defaults = new ConfigDefaultsImpl();
}
