package settings.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rows of SecuritySettingsItems by their ids 1 to 9, in the order of the web pages they open.
 */
public enum SecurityItemType {
    OPEN_SESSIONS(1L),
    SECURITY_LOG(2L),
    CHANGE_PASSWORD(3L),
    IMAP_ACCESS(4L),
    BACKUP(5L),
    TWO_FACTOR_AUTHENTICATION(6L),
    RECOVERY_CONTACTS(7L),
    PERSONAL_INFO(8L),
    ACCOUNT_DELETION(9L);

    public static final List<SecurityItemType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final long typeId;

    SecurityItemType(long typeId) {
        this.typeId = typeId;
    }
}
