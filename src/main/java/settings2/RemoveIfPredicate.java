package settings2;

import kotlin.enums.EnumEntries;

/**
 * The four rows of the data settings screen that open another screen, with the list id each row
 * has in the state the view model builds (Wi-Fi 1, mobile 2, keep time 3, used space 4). A row
 * click is matched by id, and the constant's ordinal picks the screen: mobile network, Wi-Fi,
 * keep time, storage.
 */
public enum RemoveIfPredicate {
    MOBILE_NETWORK(2L),
    WIFI_NETWORK(1L),
    KEEP_TIME(3L),
    STORAGE(4L);

    public static final EnumEntries<RemoveIfPredicate> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final long id;

    private RemoveIfPredicate(long id) {
        this.id = id;
    }
}
