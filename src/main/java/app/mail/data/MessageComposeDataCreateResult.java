/*
 * Holds the outcome of building compose data: the MessageComposeData itself, plus the attachment
 * validation failure events and the recipient removal events collected along the way. It is an
 * immutable value compared and hashed over all three fields.
 */
package app.mail.data;

import java.util.List;
import java.util.Set;

import hashing.ListHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MessageComposeDataCreateResult {

	public final MessageComposeData messageComposeData;
	/**
	 * Both event collections are raw types, so their element types are not checked here.
	 */
	public final List attachmentValidationFailEvents;
	public final Set recipientRemoveEvents;

	public MessageComposeDataCreateResult(final MessageComposeData messageComposeData, final List attachmentValidationFailEvents, final Set recipientRemoveEvents) {
		this.messageComposeData = messageComposeData;
		this.attachmentValidationFailEvents = attachmentValidationFailEvents;
		this.recipientRemoveEvents = recipientRemoveEvents;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageComposeDataCreateResult)) return false;
		final MessageComposeDataCreateResult obj = (MessageComposeDataCreateResult) other;
		// MessageComposeData keeps Object's equals, so two results match only when they hold the
		// very same compose data instance. That field must also be non-null.
		if (!messageComposeData.equals(obj.messageComposeData)) return false;
		if (!Intrinsics.areEqual(attachmentValidationFailEvents, obj.attachmentValidationFailEvents)) return false;
		if (!Intrinsics.areEqual(recipientRemoveEvents, obj.recipientRemoveEvents)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return ListHashCombiner.combine(attachmentValidationFailEvents, messageComposeData.hashCode() * 31, 31) + recipientRemoveEvents.hashCode();
	}

	@Override
	public String toString() {
		return "MessageComposeDataCreateResult(messageComposeData=" + messageComposeData + ", attachmentValidationFailEvents=" + attachmentValidationFailEvents + ", recipientRemoveEvents=" + recipientRemoveEvents + ")";
	}
}
