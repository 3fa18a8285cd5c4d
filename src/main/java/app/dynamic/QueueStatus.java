package app.dynamic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The status of a forwarding confirmation request as the server names it. The forwarding table
 * keeps the ordinal (request_status), the preload database the value: keep the order.
 */
public enum QueueStatus {
    QUEUED("queued"),
    SENT("sent"),
    DELIVERED("delivered"),
    DOES_NOT_EXIST("does_not_exist");

    public static final EnumEntries<QueueStatus> entries = EnumEntriesKt.enumEntries(values());

    public final String value;

    QueueStatus(String value) {
        this.value = value;
    }
}
