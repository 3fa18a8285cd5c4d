/*
 * Holds an immutable pair of long identifiers, old and new, that can be sent through an Android
 * Parcel. writeToParcel writes oldId and then newId, and the creator reads them back in that same
 * order. Equality and hashing use both fields, so equal pairs match as map keys or set members.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdChange implements Parcelable {

    public static final Creator<IdChange> CREATOR = new IdChangeCreator();

    public final long oldId;
    public final long newId;

    public IdChange(long oldId, long newId) {
        this.oldId = oldId;
        this.newId = newId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdChange)) return false;
        IdChange idChange = (IdChange) obj;
        return oldId == idChange.oldId && newId == idChange.newId;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as Long.hashCode does; for oldId 1 and newId 2 the result
        // is 31 * 1 + 2 = 33.
        int result = (int) (oldId ^ (oldId >>> 32));
        result = 31 * result + (int) (newId ^ (newId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "IdChange(old=" + oldId + ", new=" + newId + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(oldId);
        dest.writeLong(newId);
    }

    public static final class IdChangeCreator implements Creator<IdChange> {

        @Override
        public IdChange createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readLong fills oldId, which was
            // written first.
            return new IdChange(source.readLong(), source.readLong());
        }

        @Override
        public IdChange[] newArray(int size) {
            return new IdChange[size];
        }
    }
}
