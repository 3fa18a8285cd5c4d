package app.sizeunit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The unit rows by item id, in the order kilobyte, megabyte, gigabyte that
 * SettingsFilterSizeUnitReducer switches on.
 */
public enum SizeUnitOption {
    KILOBYTE(1L),
    MEGABYTE(2L),
    GIGABYTE(3L);

    public static final List<SizeUnitOption> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final long id;

    SizeUnitOption(long id) {
        this.id = id;
    }
}
