package vg;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The clickable items of the subject filter list, by the ids rebuildItems gives them: the two
 * match radio buttons and the remove button.
 */
public enum SubjectSettingItem {
    MATCH_EQUAL(1L),
    MATCH_NOT_EQUAL(2L),
    REMOVE(3L);

    public static final List<SubjectSettingItem> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final long id;

    SubjectSettingItem(long id) {
        this.id = id;
    }
}
