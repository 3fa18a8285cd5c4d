/*
 * Writes tagged fields into an Android Parcel. beginObjectHeader opens each field with a tag int
 * and a zero length placeholder, and finishObjectHeader closes it by going back to fill in the
 * payload's byte length. The writers call the two in that order around their payload. A null value
 * writes nothing, so the field is simply absent, and getExceptionChainName stands apart, naming a
 * throwable chain.
 */
package app.flow.chunk;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

public final class ParcelWriter {

    public static final String getExceptionChainName(Throwable th) {
        StringBuilder exceptionNameBuilder = new StringBuilder();
        // Walks the throwable and each cause, joining lowercase simple names with underscores, so
        // an IllegalStateException caused by an IOException gives
        // illegalstateexception_ioexception; a class with no simple name adds the text null.
        do {
            if (exceptionNameBuilder.length() > 0) {
                exceptionNameBuilder.append('_');
            }
            String simpleName = Reflection.getOrCreateKotlinClass(th.getClass()).getSimpleName();
            exceptionNameBuilder = exceptionNameBuilder.append(simpleName != null ? simpleName.toLowerCase(Locale.ROOT) : null);
            th = th.getCause();
        } while (th != null);
        return exceptionNameBuilder.toString();
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int iBeginObjectHeader = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int iBeginObjectHeader = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int iBeginObjectHeader = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public static void writeString(Parcel parcel, String str, int id) {
        if (str == null) {
            return;
        }
        int iBeginObjectHeader = beginObjectHeader(parcel, id);
        parcel.writeString(str);
        finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int length = parcelableArr.length;
        // The element count comes first, then one slot per element: 0 for null, otherwise a size
        // int followed by the element's bytes.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelableArr[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                // The 1 is a placeholder: after the element is written, its byte length overwrites
                // it, so an element of 16 bytes leaves 16 in the slot, and the position then
                // returns to the end.
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                // Elements are written with flags 0, unlike writeParcelableArray, which passes its
                // flags through.
                parcelable.writeToParcel(parcel, 0);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishObjectHeader(parcel, start);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 is 0xFFFF0000, so the tag keeps id in the low 16 bits and sets all high bits in
        // place of an inline size; the real length goes in the next int.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        // The returned position is the start of the payload, just past the placeholder.
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int iDataPosition = parcel.dataPosition();
        // start - 4 is the placeholder: a header at 0 gives start 8, and a payload ending at 20
        // stores 12 there before the position moves back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(iDataPosition - start);
        parcel.setDataPosition(iDataPosition);
    }

    public static void writeIntHeader(Parcel parcel, int id, int size) {
        // Packs size into the high 16 bits beside id; id must fit in the low 16 bits and size in
        // the high 16, since wider values overlap or are shifted out.
        parcel.writeInt(id | (size << 16));
    }
}
