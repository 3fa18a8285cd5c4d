package settings.notificationrulesender;

import java.util.Arrays;
import java.util.List;

/**
 * The sender rule screen's clickable rows by item id: the radio buttons for off, all contacts,
 * selected contacts and all except the blacklist, and the rows that open the contact list and the
 * blacklist. NotificationRuleSenderViewModel dispatches on the ordinal.
 */
public enum FlagsContinuation {
    DISABLED(1L),
    ALL_CONTACTS(2L),
    SELECTED_CONTACTS(3L),
    CONTACT_LIST(4L),
    ALL_EXCEPT_BLACKLIST(5L),
    BLACKLIST(6L);

    public static final List<FlagsContinuation> ENTRIES = Arrays.asList(values());

    public final long kind;

    FlagsContinuation(long kind) {
        this.kind = kind;
    }
}
