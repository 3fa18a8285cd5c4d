/*
 * Pairs a message body prepared for a web view with a map of long ids for inline attachments, as
 * an immutable value compared field by field.
 */
package app.mail.data;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBodyContentData {

	/**
	 * May be null. equals treats two null bodies as equal, and hashCode counts a null body as 0.
	 */
	public final String webViewBody;
	/**
	 * Compared with Map equality, so the order of entries does not affect equals or hashCode.
	 */
	public final Map<Long, Long> inlineAttachmentFileIdMap;

	public MessageBodyContentData(final String webViewBody, final Map<Long, Long> inlineAttachmentFileIdMap) {
		this.webViewBody = webViewBody;
		this.inlineAttachmentFileIdMap = inlineAttachmentFileIdMap;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageBodyContentData)) return false;
		final MessageBodyContentData obj = (MessageBodyContentData) other;
		if (!Intrinsics.areEqual(webViewBody, obj.webViewBody)) return false;
		if (!Intrinsics.areEqual(inlineAttachmentFileIdMap, obj.inlineAttachmentFileIdMap)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return ((webViewBody == null) ? 0 : webViewBody.hashCode()) * 31 + inlineAttachmentFileIdMap.hashCode();
	}

	@Override
	public String toString() {
		return "MessageBodyContentData(webViewBody=" + webViewBody + ", inlineAttachmentFileIdMap=" + inlineAttachmentFileIdMap + ")";
	}
}
