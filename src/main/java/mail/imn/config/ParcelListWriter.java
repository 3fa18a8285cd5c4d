package mail.imn.config;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * The head of a nullable list written to a parcel: the presence flag, then the size; the caller
 * writes the elements from the returned iterator.
 */
public final class ParcelListWriter {

    public static <T> Iterator<T> writeHeader(Parcel parcel, int flag, Collection<T> list) {
        parcel.writeInt(flag);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static <T> Iterator<T> beginList(Parcel parcel, int flag, Collection<T> list) {
        return writeHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeSizeAndIterator(Parcel parcel, int flag, Collection<T> list) {
        return writeHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeFlagAndSize(Parcel parcel, int flag, Collection<T> list) {
        return writeHeader(parcel, flag, list);
    }
}
