/*
 * Holds one immutable attachment record that is passed between components as a Parcelable and read
 * or written as JSON through a generated Moshi adapter. The constructor also copies attachmentId
 * into id, so the two fields always hold the same value. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and each nullable Long is preceded by
 * an int tag, where 0 means null. copy and its two aliases build a new instance, and bits of a
 * mask choose which fields come from the source instance.
 */
package net.calrarex.mail.common.model.mail.attachment;

import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.transfer.ParcelWriter;

import app.analytics6.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class Attachment implements Parcelable {

	public final String name;

	public final long messageId;

	public final long attachmentId;
	// attachmentId under the name the clone handler reads.
	public final long id;

	public final long size;

	public final int flags;

	public final Long expiresAt;

	public final Long previewFileId;

	public final Long fileId;

	/**
	 * The parameter order differs from the parcel and JSON order: flags comes first and name comes
	 * last. Callers and the Creator both depend on this order.
	 */
	public Attachment(final int flags, final long messageId, final long attachmentId, final long size, final Long expiresAt, final Long previewFileId, final Long fileId, final String name) {
		this.messageId = messageId;
		this.attachmentId = attachmentId;
		this.id = attachmentId;
		this.name = name;
		this.size = size;
		this.flags = flags;
		this.expiresAt = expiresAt;
		this.previewFileId = previewFileId;
		this.fileId = fileId;
	}

	@Override
	public String toString() {
		return ToStringHelper.finish(new StringBuilder("Attachment(messageId=").append(messageId).append(", attachmentId=").append(attachmentId)
				.append(", name=").append(name).append(", size=").append(size).append(", flags=").append(flags)
				.append(", expiresAt=").append(expiresAt).append(", previewFileId=").append(previewFileId).append(", fileId="), fileId, ")");
	}

	// Bits of i select which values are taken from the given attachment instead of the arguments.
	public static Attachment copy(final Attachment attachment, final long messageId, final long attachmentId, final int flags, final Long previewFileId, final Long fileId, final int i) {
		// Mask bits 1, 2, 16, 64 and 128 select messageId, attachmentId, flags, previewFileId and
		// fileId from the source. For example, i = 17 (1|16) keeps the source's messageId and
		// flags and takes attachmentId, previewFileId and fileId from the arguments. Bits 4, 8 and
		// 32 are never consulted.
		final long messageId2 = (i & 1) != 0 ? attachment.messageId : messageId;
		final long attachmentId2 = (i & 2) != 0 ? attachment.attachmentId : attachmentId;
		// name, size and expiresAt are always copied from the source, whatever the mask holds.
		final String name = attachment.name;
		final long size = attachment.size;
		final int flags2 = (i & 16) != 0 ? attachment.flags : flags;
		final Long expiresAt2 = attachment.expiresAt;
		final Long previewFileId2 = (i & 64) != 0 ? attachment.previewFileId : previewFileId;
		final Long fileId2 = (i & 128) != 0 ? attachment.fileId : fileId;

		return new Attachment(flags2, messageId2, attachmentId2, size, expiresAt2, previewFileId2, fileId2, name);
	}

	public final long getAttachmentId() {
		return this.attachmentId;
	}

	public final int getFlags() {
		return this.flags;
	}

	/**
	 * copy$default and copyWith both pass every argument straight to copy, so all three give
	 * identical results.
	 */
	public static Attachment copy$default(final Attachment attachment, final long messageId, final long attachmentId, final int flags, final Long previewFileId, final Long fileId, final int i) {
		return copy(attachment, messageId, attachmentId, flags, previewFileId, fileId, i);
	}

	public static Attachment copyWith(final Attachment attachment, final long messageId, final long attachmentId, final int flags, final Long previewFileId, final Long fileId, final int i) {
		return copy(attachment, messageId, attachmentId, flags, previewFileId, fileId, i);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int parcelableFlags) {
		// This write order has to match the read order in Creator.createFromParcel exactly.
		// Otherwise longs, strings and ints are read back into the wrong fields.
		parcel.writeLong(messageId);
		parcel.writeLong(attachmentId);
		parcel.writeString(name);
		parcel.writeLong(size);
		parcel.writeInt(flags);
		// A null Long is written as a lone int 0. A present value goes through writeTaggedLong
		// with tag 1, and the reader expects that tag to be followed by the long.
		if (expiresAt == null) {
			parcel.writeInt(0);
		} else {
			ParcelWriter.writeTaggedLong(parcel, 1, expiresAt);
		}
		if (previewFileId == null) {
			parcel.writeInt(0);
		} else {
			ParcelWriter.writeTaggedLong(parcel, 1, previewFileId);
		}
		if (fileId == null) {
			parcel.writeInt(0);
		} else {
			ParcelWriter.writeTaggedLong(parcel, 1, fileId);
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<Attachment> {
		@Override
		public Attachment createFromParcel(final android.os.Parcel parcel) {
			final long messageId = parcel.readLong();
			final long attachmentId = parcel.readLong();
			final String name = parcel.readString();
			final long size = parcel.readLong();
			final int flags = parcel.readInt();
			// Reads the int tag first. Only a nonzero tag means a long value follows, so each
			// nullable field takes either one int or one int plus one long.
			final Long expiresAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
			final Long previewFileId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
			final Long fileId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
			return new Attachment(flags, messageId, attachmentId, size, expiresAt, previewFileId, fileId, name);
		}

		@Override
		public Attachment[] newArray(final int size) {
			return new Attachment[size];
		}
	}

	public static final Parcelable.Creator<Attachment> CREATOR = new Creator();

	@Override
	public int hashCode() {
		// Folds the fields in with the multiply-by-31 pattern, in the same field order that equals
		// checks. name is mixed in through HashCombiner, and a null Long contributes 0.
		int result = Long.hashCode(messageId);
		result = 31 * result + Long.hashCode(attachmentId);
		result = HashCombiner.combine(result * 31, name, 31);
		result = result + Long.hashCode(size);
		result = 31 * result + flags;
		result = 31 * result + (expiresAt == null ? 0 : expiresAt.hashCode());
		result = 31 * result + (previewFileId == null ? 0 : previewFileId.hashCode());
		result = 31 * result + (fileId == null ? 0 : fileId.hashCode());

		return result;
	}

	@Override
	public boolean equals(final Object other) {
		// Compares every field that the constructor sets apart from id. Because id always equals
		// attachmentId, checking attachmentId covers it too.
		if (this == other) return true;
		if (!(other instanceof Attachment)) return false;

		final long messageId = ((Attachment) other).messageId;
		if (this.messageId != messageId) return false;
		if (attachmentId != ((Attachment) other).attachmentId) return false;
		if (!Intrinsics.areEqual(name, ((Attachment) other).name)) return false;
		if (size != ((Attachment) other).size) return false;
		if (flags != ((Attachment) other).flags) return false;
		if (!Intrinsics.areEqual(expiresAt, ((Attachment) other).expiresAt)) return false;
		if (!Intrinsics.areEqual(previewFileId, ((Attachment) other).previewFileId)) return false;
		return Intrinsics.areEqual(fileId, ((Attachment) other).fileId);
	}
}
