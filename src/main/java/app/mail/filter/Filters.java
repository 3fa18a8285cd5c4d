/*
 * Parcelable value holding a list of Filter rules together with a set of addresses in
 * confirmedForwardEmailSet. conditionList is the same set object under another name, so it takes
 * no part in equality, hashing or parceling. writeToParcel and FiltersParcelCreator must agree on
 * one layout: the filters, then the address count, then each address.
 */
package app.mail.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.filter.Filter;

import kotlin.jvm.internal.Intrinsics;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

public final class Filters implements Parcelable {
    public static final Parcelable.Creator<Filters> CREATOR = new FiltersParcelCreator();
    public final List<Filter> filterList;
    public final Set<String> confirmedForwardEmailSet;
    // confirmedForwardEmailSet under the name the filter edit screen checks a forward address in.
    public final Set<String> conditionList;

    public Filters(List< Filter> filterList, Set<String> confirmedForwardEmailSet) {
        this.filterList = filterList;
        this.confirmedForwardEmailSet = confirmedForwardEmailSet;
        // The same set is referenced rather than copied, so a change made through one field shows
        // through the other.
        this.conditionList = confirmedForwardEmailSet;
    }

    /**
     * The mask picks which fields come from the existing object: bit 1 keeps its filterList, bit 2
     * keeps its confirmedForwardEmailSet, and a clear bit takes the argument instead. For example,
     * mask 1 keeps the filters and uses the new set, while mask 3 ignores both arguments.
     */
    public static Filters copy(Filters filters, ArrayList filterList, Set confirmedForwardEmailSet, int mask) {
        List filterList2 = (mask & 1) != 0 ? filters.filterList : filterList;
        Set confirmedForwardEmailSet2 = (mask & 2) != 0 ? filters.confirmedForwardEmailSet : confirmedForwardEmailSet;
        return new Filters(filterList2, confirmedForwardEmailSet2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filters)) {
            return false;
        }
        Filters filters = (Filters) other;

        List<Filter> list = filters.filterList;

        if (!Intrinsics.areEqual(this.filterList, list) || !Intrinsics.areEqual(this.confirmedForwardEmailSet, filters.confirmedForwardEmailSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the two fields that equals compares, so equal objects hash alike.
        return this.confirmedForwardEmailSet.hashCode() + this.filterList.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Filters(filterList=" + this.filterList + ", confirmedForwardEmailSet=" + this.confirmedForwardEmailSet + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The read side expects an int count and then each Filter in list order, so this section
        // must produce that layout before the address section starts.
        Iterator iterator = ParcelListIterator.iterate(this.filterList, parcel);

        while (iterator.hasNext()) {
            ((Filter) iterator.next()).writeToParcel(parcel, i);
        }

        Set<String> set = this.confirmedForwardEmailSet;
        // The address count goes first so the reader can size its set and know when to stop.
        parcel.writeInt(set.size());

        for (String str : set) {
            parcel.writeString(str);
        }
    }

    public static final class FiltersParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            int filterCount = source.readInt();
            ArrayList<Filter> list = new ArrayList<>(filterCount);

            // The index advances only through the value readAndAddItem returns, and reading ends
            // when that value equals filterCount.
            for (int filterIndex = 0; filterIndex != filterCount; filterIndex = ParcelListUtils.readAndAddItem(Filter.CREATOR, source, list, filterIndex, 1)) {
                // Loop already contains the logic
            }

            int emailCount = source.readInt();
            // A LinkedHashSet keeps the parcel's address order; a repeated address is stored once.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(emailCount);

            for (int emailIndex = 0; emailIndex != emailCount; emailIndex++) {
                String readString = source.readString();
                linkedHashSet.add(readString);
            }

            return new Filters(list, linkedHashSet);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Filters[size];
        }
    }
}
