package actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The message actions a user may put on the list toolbar. ActionMapper and the settings checkboxes
 * go by ordinal, so the order is fixed.
 */
public enum MessageActionType {
    SPAM,
    MOVE,
    DELETE,
    READ,
    UNREAD,
    MARK,
    UNMARK;

    public static final EnumEntries<MessageActionType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
