/*
 * Holds shared default instances: a converter, a validator, a policy, a cache time range and the
 * name property accessor, each created once when the class loads.
 */
package app.identity;

import app.database.ResultMapper;
import app.model2.TimeRange;
import preload.PreloadMapper;
import preload.ValueMapper;

public final class DataMailboxSettingsConstants {

    /**
     * Every user reads the same instance, so any state inside one is seen by all of them.
     */
    public static final ResultMapper defaultConverter = new ResultMapper(3);

    public static final PreloadMapper defaultValidator = new PreloadMapper(1);

    public static final ValueMapper defaultPolicy = new ValueMapper(1);

    // 0 to 1440 minutes, i.e. one day
    public static final TimeRange defaultCacheRange = new TimeRange(0L, 1440L);

    /**
     * The very object held in NameProperty.INSTANCE, so identity comparisons between the two hold.
     */
    public static final NameProperty nameAccessor = NameProperty.INSTANCE;
}
