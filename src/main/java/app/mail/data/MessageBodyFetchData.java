/*
 * Carries a fetched web view body together with its inline attachments as StaticAttachmentData, as
 * an immutable value compared field by field.
 */
package app.mail.data;

import java.util.List;

import app.mail.content.StaticAttachmentData;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBodyFetchData {

	/**
	 * May be null. A null body equals another null body and hashes as 0.
	 */
	public final String webviewBody;
	/**
	 * Compared with List equality, so the same attachments in a different order make two values
	 * unequal.
	 */
	public final List<StaticAttachmentData> inlineAttachmentList;

	public MessageBodyFetchData(final String webviewBody, final List<StaticAttachmentData> inlineAttachmentList) {
		this.webviewBody = webviewBody;
		this.inlineAttachmentList = inlineAttachmentList;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageBodyFetchData)) return false;
		final MessageBodyFetchData obj = (MessageBodyFetchData) other;
		if (!Intrinsics.areEqual(webviewBody, obj.webviewBody)) return false;
		if (!Intrinsics.areEqual(inlineAttachmentList, obj.inlineAttachmentList)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return ((webviewBody == null) ? 0 : webviewBody.hashCode()) * 31 + inlineAttachmentList.hashCode();
	}

	@Override
	public String toString() {
		return "MessageBodyFetchData(webviewBody=" + webviewBody + ", inlineAttachmentList=" + inlineAttachmentList + ")";
	}
}
