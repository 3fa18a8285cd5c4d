/*
 * Parcelable, iterable wrapper around a list of e-mail strings. Equality, hashing and iteration
 * all delegate to the wrapped list, and the parcel carries only that list.
 */
package app.forwarding;

import app.text.ListStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ForwardFilterEmails implements Parcelable, Iterable<String>, KMappedMarker {

    public final List<String> emailList;

    /**
     * The list is stored as given, not copied, so later changes made by the caller show up in
     * iteration, equals and hashCode.
     */
    public ForwardFilterEmails(List<String> emailList) {
        this.emailList = emailList;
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
        if (!(o instanceof ForwardFilterEmails)) {
            return false;
        }
        ForwardFilterEmails other = (ForwardFilterEmails) o;
        return Intrinsics.areEqual(emailList, other.emailList);
    }

    @Override
    public int hashCode() {
        return emailList.hashCode();
    }

    @Override
    public String toString() {
        return ListStringHelper.build(")", new StringBuilder("ForwardFilterEmails(emailList="), emailList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one string list so createFromParcel can read it back with
        // createStringArrayList; the two calls must stay paired.
        dest.writeStringList(emailList);
    }

    public static final Creator<ForwardFilterEmails> CREATOR = new Creator<ForwardFilterEmails>() {
        @Override
        public ForwardFilterEmails createFromParcel(Parcel in) {
            // The restored list is an ArrayList, but List equality compares elements only, so a
            // round trip still gives a wrapper equal to the original.
            return new ForwardFilterEmails(in.createStringArrayList());
        }

        @Override
        public ForwardFilterEmails[] newArray(int size) {
            return new ForwardFilterEmails[size];
        }
    };

    @Override
    public Iterator<String> iterator() {
        return emailList.iterator();
    }
}
