package settings3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The clickable rows of the filter editor, by the ids its list gives them: four conditions, six
 * actions, the folder to apply to, apply and remove. FilterEditViewModel dispatches on the ordinal.
 */
public enum FilterEditItem {
    SENDER(1L),
    RECIPIENTS(2L),
    SUBJECT(3L),
    SIZE(4L),
    REJECT(5L),
    AUTOREPLY(6L),
    MARK_READ(7L),
    SET_ICON(8L),
    MOVE(9L),
    FORWARD(10L),
    APPLY_FOLDER(11L),
    APPLY(12L),
    REMOVE(13L);

    public static final List<FilterEditItem> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final long id;

    FilterEditItem(long id) {
        this.id = id;
    }
}
