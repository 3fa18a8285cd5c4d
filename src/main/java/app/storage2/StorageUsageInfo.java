/*
 * Parcelable storage usage: required dynamic and limit values, nullable per-category counts, and
 * MailboxStorageUsage entries keyed by folder string.
 */
package app.storage2;

import android.os.Parcelable;

import java.util.Map;

public interface StorageUsageInfo extends Parcelable {
    long getDynamic();

    Long getAttachmentInline();

    Long getAttachmentPreview();

    Long getAttachmentRegular();

    Long getAvatars();

    long getLimit();

    Long getOther();

    Map<String, MailboxStorageUsage> getUsagesByFolder();
}
