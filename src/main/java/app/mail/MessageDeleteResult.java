/*
 * Pairs a cancelable delete result carrying a MessageDeleteEffect with a MessageCancelSendEffect.
 * It is a plain value holder: not parcelable, with value equality over both fields.
 */
package app.mail;

import app.async.CancelableResult;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDeleteResult {

    public final CancelableResult<MessageDeleteEffect> deleteResult;
    public final MessageCancelSendEffect cancelSendEffect;

    public MessageDeleteResult(CancelableResult<MessageDeleteEffect> cancelableResult,
                               MessageCancelSendEffect messageCancelSendEffect) {
        this.deleteResult = cancelableResult;
        this.cancelSendEffect = messageCancelSendEffect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDeleteResult)) {
            return false;
        }
        MessageDeleteResult messageDeleteResult = (MessageDeleteResult) obj;
        // areEqual is null-safe, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.deleteResult, messageDeleteResult.deleteResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.cancelSendEffect, messageDeleteResult.cancelSendEffect);
    }

    public int hashCode() {
        // hashCode calls hashCode on both fields directly, so it throws NullPointerException if
        // either is null.
        return this.cancelSendEffect.hashCode() + ((this.deleteResult.hashCode() + (0 * 31)) * 31);
    }

    public String toString() {
        return "MessageDeleteResult(deleteResult=" + this.deleteResult + ", cancelSendEffect="
                + this.cancelSendEffect + ")";
    }
}
