/*
 * Immutable key pairing a change event type with a user request type; equals and hashCode both
 * cover the two fields, so equal pairs match as keys in hash-based maps.
 */
package app.mail.handler;

import app.draft.Change;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MergeStrategyKey {
    public final Change.EventType changeType;
    public final UserRequest.RequestType userRequestType;

    public MergeStrategyKey(Change.EventType eventType, UserRequest.RequestType requestType) {
        this.changeType = eventType;
        this.userRequestType = requestType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MergeStrategyKey)) {
            return false;
        }
        MergeStrategyKey key = (MergeStrategyKey) other;
        // Both fields are compared with ==, so keys match only when they hold the very same type
        // objects.
        if (this.changeType != key.changeType) {
            return false;
        }
        return this.userRequestType == key.userRequestType;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the change type's hash plus the request type's hash;
        // both fields must be non-null, or this throws.
        return (this.changeType.hashCode() * 31) + this.userRequestType.hashCode();
    }

    @Override
    public final String toString() {
        return "MergeStrategyKey(changeType=" + this.changeType + ", userRequestType=" + this.userRequestType + ')';
    }
}
