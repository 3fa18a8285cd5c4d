/*
 * Immutable value holding a mailbox dump: an application build number, an account id, a
 * synchronized revision, a list of user requests and an object of user request entities.
 * @JsonClass asks Moshi for a generated adapter, and the @Json names map each snake_case key to
 * its constructor parameter. equals and hashCode take every field into account, so two dumps are
 * equal only when all five match.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDump {

    public final int applicationBuildNumber;
    public final long accountId;
    public final long synchronizedRevision;
    public final List<MailboxDumpUserRequest> userRequests;
    public final MailboxDumpUserRequestEntities userRequestEntities;

    public MailboxDump(
        @Json(name = "application_build_number") int applicationBuildNumber,
        @Json(name = "account_id") long accountId,
        @Json(name = "synchronized_revision") long synchronizedRevision,
        @Json(name = "user_requests") List<MailboxDumpUserRequest> userRequests,
        @Json(name = "user_request_entities") MailboxDumpUserRequestEntities userRequestEntities
    ) {
        this.applicationBuildNumber = applicationBuildNumber;
        this.accountId = accountId;
        this.synchronizedRevision = synchronizedRevision;
        this.userRequests = userRequests;
        this.userRequestEntities = userRequestEntities;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the multiply-by-31 scheme; each long becomes
        // an int by XORing its high and low halves, so accountId 4294967297 (high half 1, low half
        // 1) contributes 0.
        int result = applicationBuildNumber * 31;
        result = (result + (int) (accountId ^ accountId >>> 32)) * 31;
        result = (result + (int) (synchronizedRevision ^ synchronizedRevision >>> 32)) * 31;
        // userRequests and userRequestEntities are dereferenced directly, so both must be non-null
        // here or a NullPointerException is thrown.
        result = (result + userRequests.hashCode()) * 31;
        return userRequestEntities.hashCode() + result;
    }

    /**
     * Builds a new instance from the arguments alone; no field of this object is read, so every
     * value has to be passed in.
     */
    public MailboxDump copy(
        @Json(name = "application_build_number") int applicationBuildNumber,
        @Json(name = "account_id") long accountId,
        @Json(name = "synchronized_revision") long synchronizedRevision,
        @Json(name = "user_requests") List<MailboxDumpUserRequest> userRequests,
        @Json(name = "user_request_entities") MailboxDumpUserRequestEntities userRequestEntities
    ) {
        return new MailboxDump(applicationBuildNumber, accountId, synchronizedRevision, userRequests, userRequestEntities);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxDump)) {
            return false;
        }
        MailboxDump x = (MailboxDump) other;
        if (applicationBuildNumber != x.applicationBuildNumber) {
            return false;
        }
        if (accountId != x.accountId) {
            return false;
        }
        if (synchronizedRevision != x.synchronizedRevision) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // must hold equal elements in the same order.
        if (!Intrinsics.areEqual(userRequests, x.userRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(userRequestEntities, x.userRequestEntities)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The label printed for userRequests is userRequestList, so searches over logged output
        // must use that name.
        return "MailboxDump(" +
            "applicationBuildNumber=" + applicationBuildNumber + ", " +
            "accountId=" + accountId + ", " +
            "synchronizedRevision=" + synchronizedRevision + ", " +
            "userRequestList=" + userRequests + ", " +
            "userRequestEntities=" + userRequestEntities +
        ")";
    }
}
