/*
 * Storage usage reduced to two numbers, free and total bytes, behind the StorageUsageInfo
 * interface. Every per-category breakdown getter returns null, so callers get figures only from
 * getDynamic and getLimit. It is a Parcelable that holds the two longs in a fixed order, with
 * value equality over both.
 */
package storage;

import text.ToStringHelper;

import app.storage2.MailboxStorageUsage;
import app.storage2.StorageUsageInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BasicStorageUsage implements StorageUsageInfo {

    public final long freeBytes;
    public final long totalBytes;

    public BasicStorageUsage(long freeBytes, long totalBytes) {
        this.freeBytes = freeBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public Map<String, MailboxStorageUsage> getUsagesByFolder() {
        // Null rather than an empty map, so callers must check before iterating.
        return null;
    }

    @Override
    public Long getOther() {
        return null;
    }

    @Override
    public Long getAttachmentPreview() {
        return null;
    }

    @Override
    public Long getAttachmentRegular() {
        return null;
    }

    @Override
    public Long getAttachmentInline() {
        return null;
    }

    @Override
    public Long getAvatars() {
        return null;
    }

    @Override
    public long getDynamic() {
        return freeBytes;
    }

    @Override
    public long getLimit() {
        return totalBytes;
    }

    // ---------- Parcelable

    public static final Parcelable.Creator<BasicStorageUsage> CREATOR = new BasicStorageUsageCreator();
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    /**
     * The public CREATOR implementation. It reads the two longs in the same order writeToParcel
     * writes them, because a parcel carries no field names.
     */
    public static final class BasicStorageUsageCreator implements Parcelable.Creator<BasicStorageUsage> {

        @Override
        public BasicStorageUsage createFromParcel(Parcel source) {
            long dynamicUsage = source.readLong();
            long storageLimit = source.readLong();
            return new BasicStorageUsage(dynamicUsage, storageLimit);
        }

        @Override
        public BasicStorageUsage[] newArray(int size) {
            return new BasicStorageUsage[size];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(freeBytes);
        dest.writeLong(totalBytes);
    }

    // ---------- Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BasicStorageUsage)) return false;

        BasicStorageUsage that = (BasicStorageUsage) o;

        if (freeBytes != that.freeBytes) return false;
        return totalBytes == that.totalBytes;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int as Long.hashCode does. For free 5 and total 10 the result is
        // 31 * 5 + 10 = 165.
        int result = (int) (freeBytes ^ (freeBytes >>> 32));
        return 31 * result + (int) (totalBytes ^ (totalBytes >>> 32));
    }

    // ---------- Other methods

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("BasicStorageUsage(free=").append(freeBytes).append(", total="), totalBytes, ")");
    }

}
