/*
 * Gathers the sender and the to, cc and bcc recipient lists for composing a message, plus a set of
 * events recorded for removed recipients. It is an immutable value whose equals and hashCode cover
 * every field.
 */
package app.mail.data;

import java.util.List;
import java.util.Set;

import hashing.ListHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageComposeAddressData {

	public final MessageAddress sender;
	public final List<MessageAddress> toList;
	public final List<MessageAddress> ccList;
	public final List<MessageAddress> bccList;
	/**
	 * Declared as a raw Set even though the constructor accepts only a Set of
	 * app.mail.AttachmentEvent, so readers get untyped elements and must cast them.
	 */
	public final Set recipientRemovedEvents;

	public MessageComposeAddressData(
	final MessageAddress sender,
	final List<MessageAddress> toList,
	final List<MessageAddress> ccList,
	final List<MessageAddress> bccList,
	final Set<app.mail.AttachmentEvent> recipientRemovedEvents
	) {
		this.sender = sender;
		this.toList = toList;
		this.ccList = ccList;
		this.bccList = bccList;
		this.recipientRemovedEvents = recipientRemovedEvents;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageComposeAddressData)) return false;
		final MessageComposeAddressData obj = (MessageComposeAddressData) other;
		// sender is compared with its own equals, so it must not be null here. The lists and the
		// event set go through the null-safe Intrinsics.areEqual.
		if (!sender.equals(obj.sender)) return false;
		if (!Intrinsics.areEqual(toList, obj.toList)) return false;
		if (!Intrinsics.areEqual(ccList, obj.ccList)) return false;
		if (!Intrinsics.areEqual(bccList, obj.bccList)) return false;
		if (!Intrinsics.areEqual(recipientRemovedEvents, obj.recipientRemovedEvents)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from sender's hash times 31, passes it through ListHashCombiner for toList,
		// ccList and bccList in that order, then adds the event set's hash.
		return ListHashCombiner.combine(bccList, ListHashCombiner.combine(ccList, ListHashCombiner.combine(toList, sender.hashCode() * 31, 31), 31), 31) + recipientRemovedEvents.hashCode();
	}

	@Override
	public String toString() {
		return "MessageComposeAddressData(" +
		       "sender="                + sender +
		       ", toList="               + toList +
		       ", ccList="               + ccList +
		       ", bccList="              + bccList +
		       ", recipientRemovedEvents=" + recipientRemovedEvents +
		       ")";
	}
}
