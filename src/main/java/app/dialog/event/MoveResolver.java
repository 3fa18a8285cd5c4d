package app.dialog.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The clickable rows of the identity edit screen, by the id of their list item: the default
 * switch, the confirm button and the remove button. The view model acts by ordinal.
 */
public enum MoveResolver {
    DEFAULT_SWITCH(1L),
    CONFIRM(2L),
    REMOVE(3L);

    public static final EnumEntries<MoveResolver> ALL = EnumEntriesKt.enumEntries(values());
    public final long code;

    MoveResolver(long code) {
        this.code = code;
    }
}
