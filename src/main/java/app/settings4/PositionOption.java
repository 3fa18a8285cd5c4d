package app.settings4;

import java.util.Arrays;
import java.util.List;

/**
 * The signature rows by id: the on/off switch and the two position radios.
 */
public enum PositionOption {
    ENABLED(1),
    TOP(2),
    BOTTOM(3);

    public static final List<PositionOption> entries = Arrays.asList(values());

    public final int id;

    PositionOption(int id) {
        this.id = id;
    }
}
