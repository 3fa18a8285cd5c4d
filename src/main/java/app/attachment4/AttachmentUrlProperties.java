/*
 * Holds an attachment id with an insertion-ordered map from String keys to String values, and
 * moves both through a Parcel. The map is written as a count followed by key/value pairs in
 * iteration order and rebuilt in that order, so the order survives a round trip. Equality and
 * hashing cover the id and the whole map.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachmentUrlProperties implements Parcelable {

    public static final Parcelable.Creator<AttachmentUrlProperties> CREATOR = new AttachmentUrlPropertiesCreator();

    public final long attachmentId;

    /**
     * Declared without type arguments, but writeToParcel casts every key and value to String, so
     * only String entries can be parcelled.
     */
    public final LinkedHashMap parameters;

    public AttachmentUrlProperties(final long attachmentId, final LinkedHashMap parameters) {
        this.attachmentId = attachmentId;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AttachmentUrlProperties) {
                final AttachmentUrlProperties that = (AttachmentUrlProperties) other;
                return this.attachmentId == that.attachmentId && this.parameters.equals(that.parameters);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long attachmentId = this.attachmentId;
        // Example: attachmentId 7 with an empty map gives 7 * 31 + 0 = 217, since an empty map
        // hashes to 0.
        return this.parameters.hashCode() + (int) (attachmentId ^ attachmentId >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "AttachmentUrlProperties(attachmentId=" + this.attachmentId + ", parameters=" + this.parameters + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(this.attachmentId);
        final LinkedHashMap linkedHashMap = this.parameters;
        // The count goes first so the creator knows how many pairs to read. It must equal the
        // number of pairs written below.
        parcel.writeInt(linkedHashMap.size());
        final Iterator<Map.Entry> iterator = linkedHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry element = iterator.next();
            parcel.writeString((String) element.getKey());
            parcel.writeString((String) element.getValue());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class AttachmentUrlPropertiesCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            final long attachmentId = parcel.readLong();
            final int size = parcel.readInt();
            // The map is sized to the count read, and each pass takes one key and then one value
            // in written order. A repeated key would overwrite the earlier value and leave fewer
            // entries than the count.
            final LinkedHashMap parameters = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                parameters.put(parcel.readString(), parcel.readString());
            }
            return new AttachmentUrlProperties(attachmentId, parameters);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new AttachmentUrlProperties[size];
        }

    }

}
