/*
 * Immutable key for a notification: an optional integer id together with a message id and an
 * account id. Equality and hash use all three fields.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;
import app.tostring.ToStringHelper;

public final class NotificationData {

    /**
     * Nullable; equals matches two nulls and hashCode counts null as 0.
     */
    public final Integer notificationId;

    public final long messageId;

    public final long accountId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData that = (NotificationData) other;
        return Intrinsics.areEqual(this.notificationId, that.notificationId) &&
            this.messageId == that.messageId &&
            this.accountId == that.accountId;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits with high ^ low before the multiply-add; notificationId
        // null, messageId 1 and accountId 2 give (0 * 31 + 1) * 31 + 2 = 33.
        int result = this.notificationId != null ? this.notificationId.hashCode() : 0;
        long val = this.messageId;
        result = result * 31 + (int) (val ^ (val >>> 32));
        val = this.accountId;
        return result * 31 + (int) (val ^ (val >>> 32));
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("NotificationData(notificationId=").append(this.notificationId)
            .append(", messageId=").append(this.messageId)
            .append(", accountId="), this.accountId, ")");
    }

    public NotificationData(Integer notificationId, long messageId, long accountId) {
        this.notificationId = notificationId;
        this.messageId = messageId;
        this.accountId = accountId;
    }
}
