/*
 * Action for a tap on a link inside the alert message, identified only by the link's index.
 */
package app.alert;

import A.IntAppender;

public final class MessageLinkClickedAction extends BaseAlertEvent {
    public final int linkIndex;

    public MessageLinkClickedAction(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageLinkClickedAction)) {
            return false;
        }
        MessageLinkClickedAction action = (MessageLinkClickedAction) obj;
        // Only the index is compared; two actions for the same index are interchangeable.
        if (this.linkIndex == action.linkIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The index serves as its own hash, so equal actions hash alike; e.g. index 2 hashes to 2.
        return this.linkIndex;
    }

    @Override
    public final String toString() {
        return IntAppender.append(new StringBuilder("MessageLinkClickedAction(linkIndex="), this.linkIndex, ")");
    }
}
