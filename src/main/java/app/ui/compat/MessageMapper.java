/*
 * Builds AttachmentItem view models from MessageAttachment records, taking the message id from the
 * caller rather than from the attachment. It derives the same fields as AttachmentMapper: display
 * name, file type, preview id, file presence, temporary state and expiry state. It always passes
 * false as the last constructor argument.
 */
package app.ui.compat;

import app.async.Clock;
import app.attachment4.MessageAttachment;
import app.attachment5.AttachmentItem;
import app.filetype.FileType;
import app.flow.chunk.BooleanUtils;
import app.flags.FlagUtils;
import app.format2.FormattedText;
import app.text.StringUtils;
import kotlin.text.StringsKt;

public final class MessageMapper {
	/**
	 * Same rule as AttachmentMapper.isOverSizeLimit: true for an expiresAt at or before
	 * Clock.nowSeconds(), such as 90 against a clock of 100. A missing expiresAt passes null to
	 * BooleanUtils.orFalse.
	 */
	public static final boolean isOverSizeLimit(MessageAttachment messageAttachment) {
		Number nExpiresAt = messageAttachment.expiresAt;
		Boolean expiresAtLessThanEqualNow;
		if (nExpiresAt == null) {
			expiresAtLessThanEqualNow = null;
		} else {
			long expiresAt = nExpiresAt.longValue();
			expiresAtLessThanEqualNow = Boolean.valueOf(expiresAt <= Clock.nowSeconds());
		}
		return BooleanUtils.orFalse(expiresAtLessThanEqualNow);
	}

	/**
	 * The display name stops at the last dot, and a name without
	 * one is kept whole. The file type uses the full name.
	 */
	public static final AttachmentItem toAttachment(MessageAttachment messageAttachment,
		long messageId, boolean isCheckMode) {
		String name = messageAttachment.name;
		int dotIndex = name.lastIndexOf('.');
		FormattedText.PlainText plainText = new FormattedText.PlainText(dotIndex == -1 ? name : name.substring(0, dotIndex));
		FileType.OtherType unknown = FileType.UNKNOWN;
		FileType fileType = FileType.FileTypeLookup.forFileName(name);
		Long nPreviewFileId = messageAttachment.previewFileId;
		// -1 marks a missing preview
		Long previewFileId = nPreviewFileId == null || nPreviewFileId.longValue() != -1L ? nPreviewFileId : null;
		boolean hasFile = messageAttachment.fileId != null;
		Number expiresAt = messageAttachment.expiresAt;
		// An item counts as temporary when it has an expiry time or its flags include 4 as tested
		// by FlagUtils.hasFlag, even while that expiry is still in the future.
		boolean isTemporary = expiresAt != null || FlagUtils.hasFlag(messageAttachment.flags, 4);
		return new AttachmentItem(
			messageId,
			messageAttachment.attachmentId,
			plainText,
			messageAttachment.size,
			fileType,
			previewFileId,
			hasFile,
			isCheckMode,
			isOverSizeLimit(messageAttachment),
			isTemporary,
			false
		);
	}
}
