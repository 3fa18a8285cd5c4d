package drabevex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two buttons of the forwarding screen, by the list position (item id) they are shown at:
 * 1 resends the confirmation email, 2 disables the forwarding. The view model goes by ordinal, so
 * the order is fixed.
 */
public enum ForwardMode {
    CONFIRM(1L),
    REMOVE(2L);

    public static final EnumEntries<ForwardMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final long position;

    ForwardMode(long position) {
        this.position = position;
    }
}
