/*
 * Derives display values for an attachment from six abstract facts that a subclass supplies. The
 * attachment counts as hidden when it is malicious, or when it is expired and has no file id; the
 * size, preview id and format getters then fall back to null or FileType.UNKNOWN, and the hint
 * icon appears. isAvailable uses only the file-id and expiry checks, so a malicious attachment
 * that has a file id is available yet still hidden.
 */
package app.attachment5;

import app.filetype.FileType;

public abstract class AttachmentBase {
    public abstract FileType getFileFormat();

    public abstract Long getPreviewFileId();

    public abstract boolean hasFileId();

    public abstract boolean isExpired();

    public abstract boolean isMalicious();

    public abstract long getSize();

    public final Long getVisibleSize() {
        Long j;
        // An expired attachment that has a file id still shows its size; an expired one without a
        // file id gives null.
        if (!isMalicious() && (hasFileId() || !isExpired())) {
            j = getSize();
        } else {
            j = null;
        }
        return j;
    }

    public final boolean isAvailable() {
        if (hasFileId() || !isExpired()) {
            return true;
        }
        return false;
    }

    public final FileType getFileFormatOrDefault() {
        FileType fileType;
        if (isMalicious() || (!hasFileId() && isExpired())) {
            fileType = null;
        } else {
            fileType = getFileFormat();
        }
        if (fileType != null) {
            return fileType;
        }
        return FileType.UNKNOWN;
    }

    public final Long getVisiblePreviewFileId() {
        Long l;
        if (isMalicious() || (isExpired() && !hasFileId())) {
            l = null;
        } else {
            l = getPreviewFileId();
        }
        return l;
    }

    // drawable resource id shown when the attachment is unavailable
    public final Integer getHintIconResId() {
        Integer num;
        if (isMalicious() || (!hasFileId() && isExpired())) {
            num = Integer.valueOf(2131231036);
        } else {
            num = null;
        }
        return num;
    }
}
