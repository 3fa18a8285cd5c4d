package app.forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

/**
 * Holds forwarding targets and filter e-mail lists keyed by a long; lanlatorFlow derives the
 * set of all their e-mails.
 */
public final class Lanlator implements Parcelable {

    public final List<Forwarding> forwardingList;
    public final Map<Long, ForwardFilterEmails> forwardFilterEmailMap;

    public final Lazy lanlatorFlow;
    // forwardingList and lanlatorFlow under the names the forwarding list screen reads.
    public final List<Forwarding> items;
    public final Lazy addresses;

    public Lanlator(List<Forwarding> forwardingList, Map<Long, ForwardFilterEmails> forwardFilterEmailMap) {
        this.forwardingList = forwardingList;
        this.forwardFilterEmailMap = forwardFilterEmailMap;

        // The provider reads both fields through this, which is why they are assigned before it is
        // created.
        Function0 emailsProvider = new ForwardingEmailsProvider(0, this);

        // lanlatorFlow is left out of equals, hashCode and the parcel; each instance builds it
        // from its own fields.
        this.lanlatorFlow = kotlin.LazyKt.lazy(emailsProvider);
        this.items = forwardingList;
        this.addresses = this.lanlatorFlow;
    }

    // Fields whose bit is set in mask are taken from lanlator, the others from the arguments.
    public static Lanlator copy$default(Lanlator lanlator, ArrayList list, LinkedHashMap map, int mask) {
        // With mask 1 the list comes from lanlator and the map from the argument; mask 3 copies
        // both; mask 0 takes both arguments.
        List forwardingList = (mask & 1) != 0 ? lanlator.forwardingList : list;
        Map forwardFilterEmailMap = (mask & 2) != 0 ? lanlator.forwardFilterEmailMap : map;
        return new Lanlator(forwardingList, forwardFilterEmailMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lanlator)) {
            return false;
        }
        Lanlator other = (Lanlator) o;
        if (!Intrinsics.areEqual(this.forwardingList, other.forwardingList)) {
            return false;
        }
        if (!Intrinsics.areEqual(forwardFilterEmailMap, other.forwardFilterEmailMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = forwardingList.hashCode() * 31;
        return forwardFilterEmailMap.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Lanlator(forwardingList=" + forwardingList + ", forwardFilterEmailMap=" + forwardFilterEmailMap + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is: list size, each Forwarding, map size, then key and value pairs;
        // createFromParcel reads in exactly this order.
        ParcelListIterator.writeSize(forwardingList, dest).forEachRemaining((t) -> t.writeToParcel(dest, flags));
        Map<Long, ForwardFilterEmails> multimap = forwardFilterEmailMap;
        dest.writeInt(multimap.size());
        for (Map.Entry<Long, ForwardFilterEmails> entry : multimap.entrySet()) {
            // The key is unboxed to a long, so a null key throws NullPointerException.
            dest.writeLong(entry.getKey());
            entry.getValue().writeToParcel(dest, flags);
        }
    }

    public static final Creator<Lanlator> CREATOR = new Creator<Lanlator>() {
        @Override
        public Lanlator createFromParcel(Parcel in) {
            int n = in.readInt();
            ArrayList<Forwarding> list = new ArrayList<>(n);
            // The loop moves only by the index readAndAddItem returns and ends when that index equals n.
            for (int i = 0; i != n; i = ParcelListUtils.readAndAddItem(Forwarding.CREATOR, in, list, i, 1)) {
            }
            n = in.readInt();
            // A LinkedHashMap keeps the entries in the order they were read, which is the order
            // they were written.
            LinkedHashMap<Long, ForwardFilterEmails> hmultimap = new LinkedHashMap<>(n);
            // A count of zero leaves the map empty.
            for (; n != 0; n--) {
                hmultimap.put(in.readLong(), ForwardFilterEmails.CREATOR.createFromParcel(in));
            }
            return new Lanlator(list, hmultimap);
        }

        @Override
        public Lanlator[] newArray(int size) {
            return new Lanlator[size];
        }
    };

}
