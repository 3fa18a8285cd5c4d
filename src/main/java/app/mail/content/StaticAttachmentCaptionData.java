/*
 * An immutable value holding an attachment's message id, attachment id, name, flags and optional
 * preview id. equals, hashCode and toString cover these five fields. caption and order are set in
 * the constructor as copies of name and flags; because they always match those fields, they need
 * no separate comparison.
 */
package app.mail.content;

import app.analytics6.ToStringHelper;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class StaticAttachmentCaptionData {
	public final long messageId;
	public final long attachmentId;
	public final String name;
	public final int flags;
	public final Long previewId;

	public StaticAttachmentCaptionData(long messageId, long attachmentId, String name, int flags, Long previewId) {
		this.messageId = messageId;
		this.attachmentId = attachmentId;
		this.name = name;
		this.flags = flags;
		this.previewId = previewId;
		// These aliases are fixed here and never change, so two instances that are equal over the
		// five fields also agree on caption and order.
		this.caption = name;
		this.order = flags;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticAttachmentCaptionData)) {
			return false;
		} else {
			StaticAttachmentCaptionData data = (StaticAttachmentCaptionData)other;
			if (this.messageId != data.messageId) {
				return false;
			} else if (this.attachmentId != data.attachmentId) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, data.name)) {
				return false;
			} else if (this.flags != data.flags) {
				return false;
			} else if (!Intrinsics.areEqual(this.previewId, data.previewId)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		long value = this.messageId;
		// Folds the long's high 32 bits into its low ones, as Long.hashCode does; for example,
		// messageId 4294967298 (0x100000002) gives 2 XOR 1 = 3.
		int hash = (int)(value ^ value >>> 32);
		value = this.attachmentId;
		int attachmentHash = (int)(value ^ value >>> 32);
		int flags = this.flags;
		// The field order is messageId, attachmentId, name, flags, previewId, matching equals;
		// flags is added unscaled here, and the sum is scaled once more below.
		hash = HashCombiner.combine((hash * 31 + attachmentHash) * 31, this.name, 31) + flags;
		Long previewId = this.previewId;
		int previewHash;
		// A null previewId hashes to 0, in line with equals, which treats two nulls as equal.
		if (previewId == null) {
			previewHash = 0;
		} else {
			previewHash = previewId.hashCode();
		}

		return hash * 31 + previewHash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StaticAttachmentCaptionData(messageId=");
		builder.append(this.messageId);
		builder.append(", attachmentId=");
		builder.append(this.attachmentId);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", flags=");
		builder.append(this.flags);
		builder.append(", previewId=");
		return ToStringHelper.append(builder, this.previewId, ")");
	}

	// The name and flags under the names the message id remapping (MessageUpdateBinder) reads
	// them by when it rebuilds the attachment's event.
	public final String caption;
	public final int order;
}
