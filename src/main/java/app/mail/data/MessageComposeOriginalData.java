/*
 * Records a source message's folder id, ctime, optional thread id, subject, address data and
 * attachment list as an immutable value that equals and hashCode compare over every field.
 */
package app.mail.data;

import java.util.LinkedList;
import java.util.List;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MessageComposeOriginalData {

	public final long folderId;
	public final long ctime;
	public final Long threadId;
	public final String subject;
	public final List<app.mail.content.StaticMessageAddressData> addressDataList;
	/**
	 * Typed as LinkedList rather than List, so callers must pass that concrete class. The
	 * constructor takes both lists as raw types.
	 */
	public final LinkedList<app.mail.content.StaticAttachmentData> attachmentList;

	public MessageComposeOriginalData(final long folderId, final long ctime, final Long threadId, final String subject, final List addressDataList, final LinkedList attachmentList) {
		this.folderId = folderId;
		this.ctime = ctime;
		this.threadId = threadId;
		this.subject = subject;
		this.addressDataList = addressDataList;
		this.attachmentList = attachmentList;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageComposeOriginalData)) return false;
		final MessageComposeOriginalData obj = (MessageComposeOriginalData) other;
		if (folderId != obj.folderId) return false;
		if (ctime != obj.ctime) return false;
		if (!Intrinsics.areEqual(threadId, obj.threadId)) return false;
		if (!Intrinsics.areEqual(subject, obj.subject)) return false;
		// addressDataList and attachmentList are dereferenced directly, so both must be non-null.
		// threadId and subject may be null.
		if (!addressDataList.equals(obj.addressDataList)) return false;
		if (!attachmentList.equals(obj.attachmentList)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The first term adds folderId's folded hash times 31, ctime's folded hash times 31 and
		// threadId's hash (0 if null). For folderId 1, ctime 2 and no thread that is 31 + 62 + 0 =
		// 93, which is multiplied by 31 to 2883 before HashCombiner mixes in subject.
		return (HashCombiner.combine((((int) (folderId ^ (folderId >>> 32))) * 31 + ((int) (ctime ^ (ctime >>> 32))) * 31 + ((threadId == null) ? 0 : threadId.hashCode())) * 31, subject, 31) + addressDataList.hashCode()) * 31 + attachmentList.hashCode();
	}

	@Override
	public String toString() {
		return "MessageComposeOriginalData(" +
		       "folderId="      + folderId +
		       ", ctime="        + ctime +
		       ", threadId="     + threadId +
		       ", subject="       + subject +
		       ", addressDataList=" + addressDataList +
		       ", attachmentList=" + attachmentList +
		       ")";
	}
}
