package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a read loop add an element and advance its counter in one expression.
 */
public final class ParcelListUtils {

    // Reads one item with the creator, adds it to the list and returns the advanced loop counter.
    public static final int readAndAddItem(final Parcelable.Creator creator, final Parcel source, final ArrayList list, final int iteration, final int step) {
        list.add(creator.createFromParcel(source));
        return iteration + step;
    }

    // The same for a list typed as List.
    public static final int readItem(final Parcelable.Creator creator, final Parcel source, final List list, final int iteration, final int step) {
        list.add(creator.createFromParcel(source));
        return iteration + step;
    }

}
