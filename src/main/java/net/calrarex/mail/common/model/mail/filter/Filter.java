/*
 * Holds one mail filter as an id plus a list of conditions and a list of actions, and gives it
 * value equality, a hash, a readable form and an Android Parcel round trip. writeToParcel writes
 * the id first, then the conditions, then the actions, each element through writeParcelable.
 * ParcelCreator reads them back in that same order and expects an int count ahead of each list, so
 * the two sides must change together. The lists are kept as passed in, so later changes to them
 * show through the filter.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;
import lists.ListStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.attachment4.ParcelListIterator;

@JsonClass(generateAdapter = true)
public final class Filter implements Parcelable {
    public final long id;
    public final List<FilterCondition<?>> conditionList;
    public final List<FilterAction> actionList;

    public Filter(long id,
                  List<? extends FilterCondition<?>> conditionList,
                  List<? extends FilterAction> actionList) {
        this.id = id;
        // The casts only narrow the generic type and make no copy, so the filter shares the
        // caller's lists.
        this.conditionList = (List<FilterCondition<?>>) conditionList;
        this.actionList = (List<FilterAction>) actionList;
    }

    public static final Creator<Filter> CREATOR = new ParcelCreator();

    @Override
    public int hashCode() {
        long id = this.id;
        // The 64-bit id is folded to an int by xoring its high half into its low half, then
        // multiplied by 31, so id 1 gives 31. ListHashCombiner then mixes in conditionList, and
        // actionList's hash is added last, which keeps equal filters at equal hashes.
        int result = ListHashCombiner.combine(conditionList, (int) (id ^ id >>> 32) * 31, 31);
        return actionList.hashCode() + result;
    }

    @Override
    public String toString() {
        return ListStringHelper.appendAndClose(")",
                new StringBuilder("Filter(id=").append(id).append(", conditionList=").append(conditionList).append(", actionList="),
                actionList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) o;
        if (id != filter.id) {
            return false;
        }
        // Intrinsics.areEqual is Kotlin's null-safe equals, so list equality rests on the
        // elements' own equals methods.
        if (!Intrinsics.areEqual(conditionList, filter.conditionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionList, filter.actionList)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        Iterator conditionIterator = ParcelListIterator.iterate(conditionList, parcel);
        while (conditionIterator.hasNext()) {
            // Each element is cast to Parcelable, so an element that isn't one fails here with
            // ClassCastException.
            parcel.writeParcelable((Parcelable) conditionIterator.next(), i);
        }
        Iterator actionIterator = ParcelListIterator.iterate(actionList, parcel);
        while (actionIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) actionIterator.next(), i);
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            int conditionCount = parcel.readInt();
            // The count sizes the list up front; a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            List<FilterCondition<?>> conditionList = new ArrayList<>(conditionCount);
            for (int i = 0; i != conditionCount; ++i)
                conditionList.add(parcel.readParcelable(Filter.class.getClassLoader()));

            int actionCount = parcel.readInt();
            List<FilterAction> actionList = new ArrayList<>(actionCount);
            for (int i = 0; i != actionCount; ++i)
                actionList.add(parcel.readParcelable(Filter.class.getClassLoader()));

            return new Filter(id, conditionList, actionList);
        }

        @Override
        public Object[] newArray(int size) {
            return new Filter[size];
        }
    }
}
