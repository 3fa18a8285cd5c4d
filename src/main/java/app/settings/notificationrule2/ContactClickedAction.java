/*
 * A search-screen action carrying one contact id. Two instances are equal when their ids match,
 * compared null-tolerantly through Intrinsics.areEqual, and the hash is taken from the id so equal
 * actions hash alike.
 */
package app.settings.notificationrule2;

import core.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickedAction extends SearchAction {
    public final String contactId;

    public ContactClickedAction(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactClickedAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.contactId, ((ContactClickedAction) obj).contactId);
    }

    @Override
    public final int hashCode() {
        return this.contactId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ContactClickedAction(contactId="), this.contactId, ")");
    }
}
