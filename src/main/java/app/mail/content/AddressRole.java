package app.mail.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The role of an address in a message. The code is the type column of message_address; the
 * ordinal order is read by MessageMapper.
 */
public enum AddressRole {
    FROM(0),
    TO(1),
    CC(2),
    BCC(3),
    REPLY_TO(4);

    public static final EnumEntries<AddressRole> entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    AddressRole(int code) {
        this.code = code;
    }
}
