/*
 * An immutable value describing one stored attachment: id, name, size, flags, category, and
 * optional preview id, content id and expiry. The constructor also fills id, value and payload as
 * copies of attachmentId, name and contentId, so code reading those names sees the same data. copy
 * builds a changed instance, with a mask choosing which values come from the source. equals,
 * hashCode and toString cover only the eight primary fields, which is enough because the aliases
 * always mirror them.
 */
package app.mail.content;

import app.analytics6.ToStringHelper;

import app.attachments2.FileCategory;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class StaticAttachmentData {
	public final long attachmentId;
	public final String name;
	public final long size;
	public final int flags;
	public final FileCategory category;
	public final Long previewId;
	public final Long contentId;
	public final Long expires;
	public final long id;
	// The name under the field name the search text join reads.
	public final String value;

	public StaticAttachmentData(long attachmentId, String name, long size, int flags, FileCategory category, Long previewId, Long contentId, Long expires) {
		this.attachmentId = attachmentId;
		this.name = name;
		this.size = size;
		this.flags = flags;
		this.category = category;
		this.previewId = previewId;
		this.contentId = contentId;
		this.expires = expires;
		// The aliases are set once here; equality ignores them because they cannot differ from the
		// fields they copy.
		this.id = attachmentId;
		this.value = name;
		this.payload = contentId;
	}

	public static StaticAttachmentData copy$default(StaticAttachmentData source, long attachmentId, int flags, int mask) {
		// Delegates unchanged, with the same mask meaning as in copy.
		return copy(source, attachmentId, flags, mask);
	}

	// Bits of mask select which values are taken from source instead of the arguments.
	public static  StaticAttachmentData copy( StaticAttachmentData source, long attachmentId, int flags, int mask) {
		// Bit 1 keeps the source attachmentId, bit 8 keeps the source flags and bit 32 keeps the
		// source previewId; other bits have no effect. Name, size, category, contentId and expires
		// always come from source.
		if ((mask & 1)!=0) {
			attachmentId = source.attachmentId;
		}

		long size = source.size;
		if ((mask & 8)!=0){
			flags = source.flags;
		}

		// There is no previewId argument, so without bit 32 the copy's previewId is null. For
		// example, mask 9 (1|8) keeps the source attachmentId and flags and drops previewId, while
		// mask 32 takes attachmentId and flags from the arguments and keeps previewId.
		Long previewId = null;
		if ((mask & 32)!=0) {
			previewId = source.previewId;
		}

		return new StaticAttachmentData(attachmentId, source.name, size, flags, source.category, previewId, source.contentId, source.expires);
	}

	@Override
	public  boolean equals( Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticAttachmentData)) {
			return false;
		} else {
			StaticAttachmentData data = (StaticAttachmentData)other;
			if (this.attachmentId != data.attachmentId) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, data.name)) {
				return false;
			} else if (this.size != data.size) {
				return false;
			} else if (this.flags != data.flags) {
				return false;
			} else if (this.category != data.category) {
				return false;
			} else if (!Intrinsics.areEqual(this.previewId, data.previewId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.contentId, data.contentId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.expires, data.expires)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public  int hashCode() {
		long value = this.attachmentId;
		int hash = (int)(value ^ value >>> 32);
		value = this.size;
		int sizeHash = (int)(value ^ value >>> 32);
		
		int combined = (HashCombiner.combine(hash * 31, this.name, 31) + sizeHash) * 31 + this.flags;
		// category.hashCode() is called directly, so hashing needs a non-null category; the
		// nullable Long fields hash to 0 when null.
		combined = (combined * 31 + this.category.hashCode()) * 31;
		Long boxed = this.previewId;
		int expiresHash = 0;
		int previewHash;
		if (boxed == null) {
			previewHash = 0;
		} else {
			previewHash = boxed.hashCode();
		}

		// Each step adds its hash and then scales by 31, keeping the field order that equals uses:
		// attachmentId, name, size, flags, category, previewId, contentId, expires.
		int withPreview = (combined + previewHash) * 31;
		boxed = this.contentId;
		int contentHash;
		if (boxed == null) {
			contentHash = 0;
		} else {
			contentHash = boxed.hashCode();
		}

		boxed = this.expires;
		if (boxed != null) {
			expiresHash = boxed.hashCode();
		}

		return (withPreview + contentHash) * 31 + expiresHash;
	}

	@Override
	public  String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StaticAttachmentData(attachmentId=");
		builder.append(this.attachmentId);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", size=");
		builder.append(this.size);
		builder.append(", flags=");
		builder.append(this.flags);
		builder.append(", category=");
		builder.append(this.category);
		builder.append(", previewId=");
		builder.append(this.previewId);
		builder.append(", contentId=");
		builder.append(this.contentId);
		builder.append(", expires=");
		return ToStringHelper.append(builder, this.expires, ")");
	}

	// The content id under the name the body loader's filter reads: an inline attachment without
	// it has no stored content yet and is requested with the body.
	public final Long payload;
}
