/*
 * Holds an email address and display name pair that can be passed through Android Parcels and,
 * through the annotated generated adapter, read from or written to JSON. Equality, hashing and
 * parceling all treat both fields as nullable. The parcel creator reads the two strings back in
 * the same order that writeToParcel writes them.
 */
package net.calrarex.mail.common.model.mail.message;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageAddress implements Parcelable {
    public final String email;
    public final String name;

    public MessageAddress(String email, String name) {
        this.email = email;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "MessageAddress(email=" + email + ", name=" + name + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MessageAddress)) {
            return false;
        } else {
            MessageAddress address = (MessageAddress) obj;
            // Intrinsics.areEqual is null-safe, so two addresses that both have a null email still
            // match when their names match.
            if (Intrinsics.areEqual(email, address.email)) {
                if (Intrinsics.areEqual(name, address.name)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = email;
        int i = 0;
        // Combines the fields as 31 * hash(email) + hash(name), with null counting as 0. For
        // example, both fields null give 0, which agrees with equals treating two all-null
        // addresses as equal.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Email must be written before name because createFromParcel reads the two strings back by
        // position; swapping either side would swap the fields.
        parcel.writeString(email);
        parcel.writeString(name);
    }

    public static final class MessageAddressCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MessageAddress(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MessageAddress[i];
        }
    }

    public static final Creator<MessageAddress> CREATOR = new MessageAddressCreator();
}
