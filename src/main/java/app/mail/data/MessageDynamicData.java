/*
 * Holds the changeable state of one message: id, folder id, ctime, flag bits, an icon byte,
 * optional mtime and thread id, and the regular attachment count and category flags. Instances
 * never change; a modified value comes from copy, which takes new values plus a bit mask choosing
 * which fields keep the original's values. copy$default and copyWith forward to the same copy.
 */
package app.mail.data;

import app.strings.IntSuffixAppender;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDynamicData {

	public final long id;
	public final long folderId;
	public final long ctime;
	public final int flags;
	public final byte icon;
	public final Long mtime;
	public final Long threadId;
	public final long regularAttachmentCount;
	public final int regularAttachmentCategoryFlags;
	/**
	 * Not a constructor argument. It always mirrors regularAttachmentCount, so equals, hashCode
	 * and toString leave it out.
	 */
	public final long attachmentCount;

	public MessageDynamicData(
	final long id,
	final long folderId,
	final long ctime,
	final int flags,
	final byte icon,
	final Long mtime,
	final Long threadId,
	final long regularAttachmentCount,
	final int regularAttachmentCategoryFlags
	) {
		this.id = id;
		this.folderId = folderId;
		this.ctime = ctime;
		this.flags = flags;
		this.icon = icon;
		this.mtime = mtime;
		this.threadId = threadId;
		this.regularAttachmentCount = regularAttachmentCount;
		this.regularAttachmentCategoryFlags = regularAttachmentCategoryFlags;
		// The request mergers read the regular attachment count as attachmentCount.
		this.attachmentCount = regularAttachmentCount;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageDynamicData)) return false;
		final MessageDynamicData obj = (MessageDynamicData) other;
		if (id != obj.id) return false;
		if (folderId != obj.folderId) return false;
		if (ctime != obj.ctime) return false;
		if (flags != obj.flags) return false;
		if (icon != obj.icon) return false;
		if (!Intrinsics.areEqual(mtime, obj.mtime)) return false;
		if (!Intrinsics.areEqual(threadId, obj.threadId)) return false;
		if (regularAttachmentCount != obj.regularAttachmentCount) return false;
		if (regularAttachmentCategoryFlags != obj.regularAttachmentCategoryFlags) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the nine constructor fields in order with the multiply-by-31 chain. Longs use the
		// xor of their halves, and icon adds its signed byte value, so a negative icon lowers the
		// hash.
		return (((((((((int) (id ^ (id >>> 32))) * 31 + (int) (folderId ^ (folderId >>> 32))) * 31 + ((int) (ctime ^ (ctime >>> 32)))) * 31 + flags) * 31 + icon) * 31 + ((mtime == null) ? 0 : mtime.hashCode())) * 31 + ((threadId != null) ? threadId.hashCode() : 0)) * 31 + ((int) (regularAttachmentCount ^ (regularAttachmentCount >>> 32)))) * 31 + regularAttachmentCategoryFlags;
	}

	@Override
	public String toString() {
		// IntSuffixAppender receives the built prefix, the last int field and the closing
		// parenthesis.
		return IntSuffixAppender.finish(new StringBuilder("MessageDynamicData(id=").append(id).append(", folderId=").append(folderId).append(", ctime=").append(ctime).append(", flags=").append(flags).append(", icon=").append(icon).append(", mtime=").append(mtime).append(", threadId=").append(threadId).append(", regularAttachmentCount=").append(regularAttachmentCount).append(", regularAttachmentCategoryFlags="), regularAttachmentCategoryFlags, ")");
	}

	// A set bit in the mask keeps the original's value for that field; ctime and category flags are always kept.
	public static MessageDynamicData copy(final MessageDynamicData original, final long id, final long folderId, final int flags, final byte icon, final Long mtime, final Long threadId, final long regularAttachmentCount, final int effectiveMask) {
		// Bit 4 is never tested because ctime never comes from the arguments. For effectiveMask 10
		// (bits 2 and 8) the result keeps the original folderId and flags and takes id, icon,
		// mtime, threadId and regularAttachmentCount from the arguments. With mask 255 the result
		// equals the original field for field.
		return new MessageDynamicData(
		((effectiveMask & 1) != 0) ? original.id : id,
		((effectiveMask & 2) != 0) ? original.folderId : folderId,
		original.ctime,
		((effectiveMask & 8) != 0) ? original.flags : flags,
		((effectiveMask & 16) != 0) ? original.icon : icon,
		((effectiveMask & 32) != 0) ? original.mtime : mtime,
		((effectiveMask & 64) != 0) ? original.threadId : threadId,
		((effectiveMask & 128) != 0) ? original.regularAttachmentCount : regularAttachmentCount,
		original.regularAttachmentCategoryFlags
		);
	}

	// copy under the name some Java callers use.
	public static MessageDynamicData copy$default(final MessageDynamicData original, final long id, final long folderId, final int flags, final byte icon, final Long mtime, final Long threadId, final long regularAttachmentCount, final int effectiveMask) {
		return copy(original, id, folderId, flags, icon, mtime, threadId, regularAttachmentCount, effectiveMask);
	}

	public final Long getThreadId() {
		return this.threadId;
	}

	/**
	 * Another forwarding name for copy, with the same arguments and mask rules.
	 */
	public static MessageDynamicData copyWith(final MessageDynamicData original, final long id, final long folderId, final int flags, final byte icon, final Long mtime, final Long threadId, final long regularAttachmentCount, final int effectiveMask) {
		return copy(original, id, folderId, flags, icon, mtime, threadId, regularAttachmentCount, effectiveMask);
	}
}
