/*
 * Builds AttachmentItem view models from Attachment records. The display name is the file name cut
 * at its last dot, and the file type is looked up from the full name. A preview id of -1 becomes
 * null, and the temporary and expiry states come from expiresAt and the attachment's flags.
 * toAttachmentItem only forwards to toAttachment$default.
 */
package app.ui.compat;

import app.async.Clock;
import app.attachment5.AttachmentItem;
import app.filetype.FileType;
import app.flow.chunk.BooleanUtils;
import app.flags.FlagUtils;
import app.format2.FormattedText;
import kotlin.text.StringsKt;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import app.text.StringUtils;

public final class AttachmentMapper {
	/**
	 * True only when expiresAt is set and is at or before Clock.nowSeconds(), so expiresAt 100
	 * against a clock of 150 gives true. A null expiresAt passes null to BooleanUtils.orFalse.
	 */
	public static final boolean isOverSizeLimit(Attachment messageAttachment) {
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
	 * defaultMask is a bit set: bit 1 forces isCheckMode to false whatever was passed, and bit 2
	 * makes enabled false. With mask 0, isCheckMode is used as passed and enabled is true; with
	 * mask 3, the item is neither in check mode nor enabled.
	 */
	public static AttachmentItem toAttachment$default(
		Attachment messageAttachment, boolean isCheckMode, int defaultMask) {
		boolean enabled;

		if ((defaultMask & 1) != 0) {
			isCheckMode = false;
		}
		enabled = (defaultMask & 2) == 0;
		String name = messageAttachment.name;
		// "report.final.pdf" gives the display name "report.final", while a name whose only dot is
		// its first character, such as ".env", gives an empty display name.
		int dotIndex = name.lastIndexOf('.');
		String baseName = dotIndex == -1 ? name : name.substring(0, dotIndex);
		FormattedText.PlainText plainText = new FormattedText.PlainText(baseName);
		FileType.OtherType unknown = FileType.UNKNOWN;
		FileType fileType = FileType.FileTypeLookup.forFileName(name);
		Long nPreviewFileId = messageAttachment.previewFileId;
		// -1 marks a missing preview
		final Long previewFileId = nPreviewFileId != null && nPreviewFileId.longValue() == -1L ? null : nPreviewFileId;
		boolean hasFile = messageAttachment.fileId != null;

		final boolean hasExpiry = messageAttachment.expiresAt != null;
		final boolean isTemporary = hasExpiry || FlagUtils.hasFlag(messageAttachment.flags, 4);

		final boolean nIsOverSizeLimit = isOverSizeLimit(messageAttachment);

		return new AttachmentItem(
			messageAttachment.messageId,
			messageAttachment.attachmentId,
			plainText,
			messageAttachment.size,
			fileType,
			previewFileId,
			hasFile,
			isCheckMode,
			nIsOverSizeLimit,
			isTemporary,
			enabled
		);
	}

	/**
	 * toAttachment$default under the name the read header's mapper calls.
	 */
	public static AttachmentItem toAttachmentItem(
		Attachment messageAttachment, boolean isCheckMode, int defaultMask) {
		return toAttachment$default(messageAttachment, isCheckMode, defaultMask);
	}
}
