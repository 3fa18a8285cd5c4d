package app.mail.data;

/**
 * The bytes the account's attachment files take, by category; archives count as other.
 */
public final class AttachmentSizes {

	public final long photoSize;
	public final long videoSize;
	public final long documentSize;
	public final long otherSize;

	public AttachmentSizes(final long photoSize, final long videoSize, final long documentSize, final long otherSize) {
		this.photoSize = photoSize;
		this.videoSize = videoSize;
		this.documentSize = documentSize;
		this.otherSize = otherSize;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof AttachmentSizes)) return false;
		final AttachmentSizes obj = (AttachmentSizes) other;
		return photoSize == obj.photoSize && videoSize == obj.videoSize && documentSize == obj.documentSize && otherSize == obj.otherSize;
	}

	@Override
	public int hashCode() {
		return ((Long.hashCode(photoSize) * 31 + Long.hashCode(videoSize)) * 31 + Long.hashCode(documentSize)) * 31 + Long.hashCode(otherSize);
	}

	@Override
	public String toString() {
		return "AttachmentSizes(photoSize=" + photoSize + ", videoSize=" + videoSize + ", documentSize=" + documentSize + ", otherSize=" + otherSize + ")";
	}
}
