/*
 * Two-ID set compared with the visible folder IDs in NotificationStatusMapper.
 */
package settings.notifications;

import java.util.Set;

public final class NotificationConstants {

    public static final Set<Long> excludedIds = kotlin.collections.ArraysKt.toSet(new Long[]{10003L, 10004L});
}
