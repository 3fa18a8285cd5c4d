package net.calrarex.mail.data.model.cloudmessaging;

import java.util.Arrays;
import java.util.List;

/**
 * The kind of a push message, by the name the envelope carries. A name that is none of these is
 * read as UNKNOWN.
 */
public enum CloudMessageType {
    NEW_MESSAGE("new_message"),
    INTERNAL_REINIT_APPLICATION("internal_reinit_application"),
    INTERNAL_DUMP_MAILBOX_ID("internal_dump_mailbox_id"),
    UNKNOWN("unknown");

    public static final List<CloudMessageType> ALL_TYPES = Arrays.asList(values());

    public final String wireName;

    CloudMessageType(String wireName) {
        this.wireName = wireName;
    }
}
