package app.attachment4;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Writes a list's size to the parcel and returns an iterator over its items, which the caller
 * then writes one by one. The creators read the size first.
 */
public final class ParcelListIterator {
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static <T> Iterator<T> writeSize(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static <T> Iterator<T> iterate(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static <T> Iterator<T> iterator(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static <T> Iterator<T> create(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static <T> Iterator<T> begin(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }

    public static <T> Iterator<T> beginList(Collection<T> list, Parcel parcel) {
        return writeSizeAndIterate(list, parcel);
    }
}
