package app.settings8;

import java.util.Arrays;
import java.util.List;

/**
 * The choice rows by id: the two comparison radios and the button that removes the condition.
 */
public enum MatchOption {
    GREATER(1L),
    LESS(2L),
    NOT_SET(3L);

    public static final List<MatchOption> ENTRIES = Arrays.asList(values());

    public final long id;

    MatchOption(long id) {
        this.id = id;
    }
}
