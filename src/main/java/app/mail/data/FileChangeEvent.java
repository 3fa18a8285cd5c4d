/*
 * Describes changes to stored files as one of four value events keyed by file id: a file added
 * with its load status, removed with its size, given a preview file, or moved to the DONE load
 * status. Each event compares and hashes field by field, so duplicates can be found with equals or
 * collected in sets.
 */
package app.mail.data;

import app.file2.FileStatus;
import app.text.LongSuffixAppender;

/**
 * Abstract but not sealed, so subclasses elsewhere are possible, and a switch over these four
 * kinds is not checked for completeness.
 */
public abstract class FileChangeEvent {

	public static final class Added extends FileChangeEvent {

		public final long fileId;
		public final FileStatus loadStatus;

		public Added(final long fileId, final FileStatus loadStatus) {
			this.fileId = fileId;
			this.loadStatus = loadStatus;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Added)) return false;
			final Added obj = (Added) other;
			if (fileId != obj.fileId) return false;
			// loadStatus is compared by reference and may be null, in which case it hashes as 0.
			if (loadStatus != obj.loadStatus) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Folds the 64-bit id to 32 bits by xoring its halves, the same value Long.hashCode
			// gives. For fileId 5 and a null status the hash is 5 * 31 + 0 = 155.
			return ((int) (fileId ^ (fileId >>> 32))) * 31 + ((loadStatus == null) ? 0 : loadStatus.hashCode());
		}

		@Override
		public String toString() {
			return "Added(fileId=" + fileId + ", loadStatus=" + loadStatus + ")";
		}
	}

	public static final class Removed extends FileChangeEvent {

		public final long fileId;
		public final long size;

		public Removed(final long fileId, final long size) {
			this.fileId = fileId;
			this.size = size;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Removed)) return false;
			final Removed obj = (Removed) other;
			if (fileId != obj.fileId) return false;
			if (size != obj.size) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return ((int) (fileId ^ (fileId >>> 32))) * 31 + (int) (size ^ (size >>> 32));
		}

		@Override
		public String toString() {
			// The last long field and the closing parenthesis are handed to LongSuffixAppender
			// together with the partly built text.
			return LongSuffixAppender.finish(new StringBuilder("Removed(fileId=").append(fileId).append(", size="), size, ")");
		}
	}

	public static final class PreviewAdded extends FileChangeEvent {

		public final long fileId;
		public final long previewFileId;

		public PreviewAdded(final long fileId, final long previewFileId) {
			this.fileId = fileId;
			this.previewFileId = previewFileId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof PreviewAdded)) return false;
			final PreviewAdded obj = (PreviewAdded) other;
			if (fileId != obj.fileId) return false;
			if (previewFileId != obj.previewFileId) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return ((int) (fileId ^ (fileId >>> 32))) * 31 + (int) (previewFileId ^ (previewFileId >>> 32));
		}

		@Override
		public String toString() {
			return LongSuffixAppender.finish(new StringBuilder("PreviewAdded(fileId=").append(fileId).append(", previewFileId="), previewFileId, ")");
		}
	}

	public static final class LoadStatusChanged extends FileChangeEvent {

		public final long fileId;
		/**
		 * Fixed to DONE for every instance, so two LoadStatusChanged events are equal exactly when
		 * their file ids match.
		 */
		public final FileStatus loadStatus = FileStatus.DONE;

		public LoadStatusChanged(final long fileId) {
			this.fileId = fileId;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof LoadStatusChanged)) return false;
			final LoadStatusChanged obj = (LoadStatusChanged) other;
			if (fileId != obj.fileId) return false;
			if (loadStatus != obj.loadStatus) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// No null check is needed here because loadStatus is always DONE.
			return ((int) (fileId ^ (fileId >>> 32))) * 31 + loadStatus.hashCode();
		}

		@Override
		public String toString() {
			return "LoadStatusChanged(" +
			       "fileId="     + fileId +
			       ", loadStatus=" + loadStatus +
			       ")";
		}
	}
}
