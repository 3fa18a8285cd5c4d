/*
 * Wraps the map from SelectedAttachmentId to SelectedAttachmentData so a whole selection can go
 * into a Parcel. writeToParcel writes the entry count and then each key and value in the map's
 * iteration order. The nested creator reads them back in that order into a LinkedHashMap, so
 * insertion order survives the round trip. Equality and hash code depend only on the map.
 */
package attachments2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsSelection implements Parcelable {

    public static final Parcelable.Creator<AttachmentsSelection> CREATOR;

    public final LinkedHashMap selectedAttachmentDataMap;

    @Override
    public final int describeContents() {
        // Returns 0 because the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        // areEqual defers to LinkedHashMap.equals, which compares entries without regard to their
        // order.
        return this == other || other instanceof AttachmentsSelection && Intrinsics.areEqual(this.selectedAttachmentDataMap, ((AttachmentsSelection) other).selectedAttachmentDataMap);
    }

    @Override
    public final int hashCode() {
        return this.selectedAttachmentDataMap.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsSelection(selectedAttachmentDataMap=" + this.selectedAttachmentDataMap + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Map map = this.selectedAttachmentDataMap;
        // The count comes first so the reader knows how many pairs follow.
        parcel.writeInt(map.size());

        // Each entry is written as its key followed by its value.
        SelectedAttachmentData output;
        SelectedAttachmentId key;
        // The value is written in the update clause, which runs only after the body has assigned
        // output, so output is never read unset.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); output.writeToParcel(parcel, flags)) {
            Map.Entry e = (Map.Entry) iterator.next();
            key = (SelectedAttachmentId) e.getKey();
            key.writeToParcel(parcel, flags);
            output = (SelectedAttachmentData) e.getValue();
        }

    }

    public static final class AttachmentsSelectionCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            int count = parcel.readInt();
            // count sets the starting capacity; a count of 0 skips the loop and yields an empty
            // map.
            LinkedHashMap map = new LinkedHashMap(count);

            // Each pass must read an id and then its data, mirroring writeToParcel, or every later
            // read would be misaligned.
            for (int i = 0; i != count; ++i) {
                Object key = SelectedAttachmentId.CREATOR.createFromParcel(parcel);
                Object value = SelectedAttachmentData.CREATOR.createFromParcel(parcel);
                // If two ids read back as equal, put keeps only the later data for that id.
                map.put(key, value);
            }

            return new AttachmentsSelection(map);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new AttachmentsSelection[size];
        }

    }

    static {
        // Android looks up the public static CREATOR field to rebuild this class from a Parcel.
        Parcelable.Creator<AttachmentsSelection> creator = (Parcelable.Creator) (new AttachmentsSelection.AttachmentsSelectionCreator());
        CREATOR = creator;
    }

    public AttachmentsSelection(final LinkedHashMap selectedAttachmentDataMap) {
        // The map is stored as given, so later changes by its owner show through this object.
        this.selectedAttachmentDataMap = selectedAttachmentDataMap;
    }

}
