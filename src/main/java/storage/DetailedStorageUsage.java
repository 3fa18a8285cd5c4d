/*
 * Detailed storage usage: free bytes, five fixed category sizes and a per-mailbox map of
 * MailboxStorageUsage, exposed through StorageUsageInfo. The category getters hand back the fixed
 * fields. getLimit derives a total from them and from every mailbox entry. The class is a
 * Parcelable with value equality that includes the map.
 */
package storage;

import text.ToStringHelper;

import app.storage2.MailboxStorageUsage;
import app.storage2.StorageUsageInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedStorageUsage implements StorageUsageInfo {

    public final long freeBytes;
    public final long code;
    public final long cache;
    public final long translationDictionaries;
    public final long application;
    /**
     * String keys, written to the parcel as they stand. The map must not be null, because
     * getLimit, writeToParcel and hashCode all call methods on it.
     */
    public final Map<String, MailboxStorageUsage> mailboxMap;
    public final long other;

    public DetailedStorageUsage(long freeBytes, long code, long cache, long translationDictionaries, long application,
                                Map<String, MailboxStorageUsage> mailboxMap, long other) {
        this.freeBytes               = freeBytes;
        this.code                    = code;
        this.cache                   = cache;
        this.translationDictionaries = translationDictionaries;
        this.application             = application;
        this.mailboxMap              = mailboxMap;
        this.other                   = other;
    }

    @Override
    public Map<String, MailboxStorageUsage> getUsagesByFolder() {
        return mailboxMap;
    }

    @Override
    public Long getOther() {
        return code;
    }

    @Override
    public Long getAttachmentPreview() {
        return translationDictionaries;
    }

    @Override
    public Long getAttachmentRegular() {
        return other;
    }

    @Override
    public Long getAttachmentInline() {
        return cache;
    }

    @Override
    public Long getAvatars() {
        return application;
    }

    @Override
    public long getDynamic() {
        return freeBytes;
    }

    // Sum of all used parts, including every mailbox entry
    @Override
    public long getLimit() {
        // Example: code 1, cache 2, translationDictionaries 3, application 4 and other 5 start the
        // sum at 15, and one mailbox whose seven parts add up to 10 makes it 25. An empty map
        // leaves 15, and the long addition wraps silently on overflow.
        long sum = code + cache + translationDictionaries + application + other;
        for (MailboxStorageUsage mailUsage : mailboxMap.values()) {
            sum += mailUsage.dynamicUsage
                    + mailUsage.staticUsage
                    + mailUsage.attachmentRegular
                    + mailUsage.attachmentInline
                    + mailUsage.attachmentPreview
                    + mailUsage.avatars
                    + mailUsage.other;
        }
        return sum;
    }

    // ---------- Parcelable

    public static final Parcelable.Creator<DetailedStorageUsage> CREATOR = new DetailedStorageUsageCreator();
    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: five longs, the entry count,
     * that many name and MailboxStorageUsage pairs, then other last.
     */
    public static final class DetailedStorageUsageCreator implements Parcelable.Creator<DetailedStorageUsage> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public DetailedStorageUsage createFromParcel(Parcel source) {
            long freeBytes = source.readLong();
            long code = source.readLong();
            long cache = source.readLong();
            long translation_dictionaries = source.readLong();
            long application = source.readLong();
            int mapSize = source.readInt();
            // LinkedHashMap keeps the entries in parcel order, so a round trip preserves iteration
            // order. A repeated key keeps only the later value.
            Map<String, MailboxStorageUsage> mailboxMap = new LinkedHashMap<>(mapSize);
            for (int i = 0; i != mapSize; i = i + 1) {
                // Uses this class's loader to find the value's CREATOR. The key is read before the
                // value because Java evaluates arguments left to right.
                mailboxMap.put(source.readString(), source.readParcelable(DetailedStorageUsage.class.getClassLoader()));
            }
            // Other comes after the map, so it can be read only after every entry has been
            // consumed.
            long other = source.readLong();
            return new DetailedStorageUsage(freeBytes, code, cache, translation_dictionaries, application, mailboxMap, other);
        }

        @Override
        public DetailedStorageUsage[] newArray(int size) {
            return new DetailedStorageUsage[size];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(freeBytes);
        dest.writeLong(code);
        dest.writeLong(cache);
        dest.writeLong(translationDictionaries);
        dest.writeLong(application);
        // The count is written before the entries so the reader knows how many pairs follow.
        int mapSize = mailboxMap.size();
        dest.writeInt(mapSize);
        for (Map.Entry<String, MailboxStorageUsage> mailboxUsage: mailboxMap.entrySet()) {
            String mailbox = mailboxUsage.getKey();
            dest.writeString(mailbox);
            dest.writeParcelable(mailboxUsage.getValue(), flags);
        }
        dest.writeLong(other);
    }

    // ---------- Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailedStorageUsage)) return false;

        DetailedStorageUsage that = (DetailedStorageUsage) o;

        if (freeBytes != that.freeBytes) return false;
        if (code != that.code) return false;
        if (cache != that.cache) return false;
        if (translationDictionaries != that.translationDictionaries) return false;
        if (application != that.application) return false;
        // Intrinsics.areEqual is null-safe and otherwise uses Map.equals, so two maps with the
        // same entries match regardless of their order.
        if (!Intrinsics.areEqual(mailboxMap, that.mailboxMap)) return false;
        return other == that.other;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as Long.hashCode does, then combined with a factor of 31
        // in field order.
        int result = (int) (freeBytes ^ (freeBytes >>> 32));
        result = 31 * result + (int) (code ^ (code >>> 32));
        result = 31 * result + (int) (cache ^ (cache >>> 32));
        result = 31 * result + (int) (translationDictionaries ^ (translationDictionaries >>> 32));
        result = 31 * result + (int) (application ^ (application >>> 32));
        // Map.hashCode also ignores entry order, which keeps hashCode consistent with equals.
        result = 31 * result + mailboxMap.hashCode();
        result = 31 * result + (int) (other ^ (other >>> 32));
        return result;
    }

    // ---------- Other methods

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("DetailedStorageUsage(free=").append(freeBytes)
                .append(", code=").append(code)
                .append(", cache=").append(cache)
                .append(", translationDictionaries=").append(translationDictionaries)
                .append(", application=").append(application)
                .append(", mailboxMap=").append(mailboxMap)
                .append(", other="), other, ")");
    }

}
