/*
 * An immutable value for a message's content: id, subject, snippet, optional webview body and
 * former folder id, and lists of addresses and attachments. equals, hashCode and toString cover
 * all seven fields. List equality follows List.equals, so it depends on element order and on each
 * element's equals. The copy overloads build changed instances: a List argument is first copied
 * into a new ArrayList, and then a mask decides whether id and webviewBody come from the source.
 */
package app.mail.content;

import hashing.HashCombiner;

import hashing.ListHashCombiner;

import helpers.ListStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StaticMessageContent {
	public final long id;
	public final String subject;
	public final String snippet;
	public final String webviewBody;
	public final Long formerFolderId;
	public final List<StaticMessageAddressData> addressDataList;
	public final List<StaticAttachmentData> attachmentDataList;

	public StaticMessageContent(long id, String subject, String snippet, String webviewBody, Long formerFolderId, List<StaticMessageAddressData> addressDataList, List<StaticAttachmentData> attachmentDataList) {
		this.id = id;
		this.subject = subject;
		this.snippet = snippet;
		this.webviewBody = webviewBody;
		this.formerFolderId = formerFolderId;
		this.addressDataList = addressDataList;
		this.attachmentDataList = attachmentDataList;
	}

	/** For a list that is no ArrayList; the copy holds its own ArrayList of the same items. */
	public static StaticMessageContent copy(StaticMessageContent source, long id, String webviewBody, List<StaticAttachmentData> attachmentDataList, int mask) {
		// The argument is a new ArrayList, so overload resolution picks the ArrayList copy below
		// rather than calling this method again.
		return copy(source, id, webviewBody, new ArrayList<StaticAttachmentData>(attachmentDataList), mask);
	}

	public static StaticMessageContent copy$default(StaticMessageContent source, long id, String webviewBody, ArrayList<StaticAttachmentData> attachmentDataList, int mask) {
		// Delegates with the same mask meaning.
		return copy(source, id, webviewBody, attachmentDataList, mask);
	}

	// Bits of mask select which values are taken from source instead of the arguments.
	public static StaticMessageContent copy(StaticMessageContent source, long id, String webviewBody, ArrayList<StaticAttachmentData> attachmentDataList, int mask) {
		// Bit 1 keeps the source id and bit 8 keeps the source webviewBody; other bits have no
		// effect. For example, mask 9 keeps both, and mask 0 takes both from the arguments.
		if ((mask & 1)!=0) {
			id = source.id;
		}

		// subject, snippet, formerFolderId and addressDataList always come from source, and the
		// address list object is shared with source.
		String subject = source.subject;
		String snippet = source.snippet;
		if ((mask & 8)!=0) {
			webviewBody = source.webviewBody;
		}

		Long formerFolderId = source.formerFolderId;
		List<StaticMessageAddressData> addressDataList = source.addressDataList;
		// The attachment list always comes from the argument, never from source, whatever the
		// mask; the copy holds the given list object.
		List<StaticAttachmentData> attachments = attachmentDataList;
		return new StaticMessageContent(id, subject, snippet, webviewBody, formerFolderId, addressDataList, attachments);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticMessageContent)) {
			return false;
		} else {
			StaticMessageContent content = (StaticMessageContent)other;
			if (this.id != content.id) {
				return false;
			} else if (!Intrinsics.areEqual(this.subject, content.subject)) {
				return false;
			} else if (!Intrinsics.areEqual(this.snippet, content.snippet)) {
				return false;
			} else if (!Intrinsics.areEqual(this.webviewBody, content.webviewBody)) {
				return false;
			} else if (!Intrinsics.areEqual(this.formerFolderId, content.formerFolderId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.addressDataList, content.addressDataList)) {
				return false;
			} else if (!Intrinsics.areEqual(this.attachmentDataList, content.attachmentDataList)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		long value = this.id;
		int hash = (int)(value ^ value >>> 32);
		// subject and snippet each go through HashCombiner.combine with the running hash.
		hash = HashCombiner.combine(HashCombiner.combine(hash * 31, this.subject, 31), this.snippet, 31);
		String webviewBody = this.webviewBody;
		int bodyHash;
		// A null webviewBody and a null formerFolderId each hash to 0, in line with the null-safe
		// equals.
		if (webviewBody == null) {
			bodyHash = 0;
		} else {
			bodyHash = webviewBody.hashCode();
		}

		int combined = (hash + bodyHash) * 31;
		Long formerFolderId = this.formerFolderId;
		int folderHash;
		if (formerFolderId == null) {
			folderHash = 0;
		} else {
			folderHash = formerFolderId.hashCode();
		}

		// The address list is mixed in by ListHashCombiner.combine, and
		// attachmentDataList.hashCode() is then added directly. Hashing therefore needs a non-null
		// attachment list and calls each element's hashCode, which in turn needs a non-null
		// category.
		hash = ListHashCombiner.combine(this.addressDataList, (combined + folderHash) * 31, 31);
		return this.attachmentDataList.hashCode() + hash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StaticMessageContent(id=");
		builder.append(this.id);
		builder.append(", subject=");
		builder.append(this.subject);
		builder.append(", snippet=");
		builder.append(this.snippet);
		builder.append(", webviewBody=");
		builder.append(this.webviewBody);
		builder.append(", formerFolderId=");
		builder.append(this.formerFolderId);
		builder.append(", addressDataList=");
		builder.append(this.addressDataList);
		builder.append(", attachmentDataList=");
		return ListStringHelper.appendList(")", builder, this.attachmentDataList);
	}
}
