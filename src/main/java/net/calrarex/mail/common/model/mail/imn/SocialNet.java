/*
 * Lists the social networks, each carrying a lowercase string value. A network travels through an
 * Android Parcel by its constant name, and the companion's fromValue finds one by its string
 * value.
 */
package net.calrarex.mail.common.model.mail.imn;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public enum SocialNet implements Parcelable {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube"),
    LINKEDIN("linkedin"),
    BADOO("badoo"),
    OTHER("other");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final SocialNetCompanion Companion = new SocialNetCompanion();
    public static final Parcelable.Creator<SocialNet> CREATOR = new SocialNetCreator();
    private final String value;

    public static final class SocialNetCompanion {
        /**
         * Scans the entries in declaration order and returns the first whose value equals the
         * argument. An unknown string or null yields null: "badoo" gives BADOO, but "BADOO" gives
         * null.
         */
        public static SocialNet fromValue(String value) {
            for (SocialNet social : SocialNet.getEntries()) {
                if (Intrinsics.areEqual(social.getValue(), value)) {
                    return social;
                }
            }
            return null;
        }
    }

    public static final class SocialNetCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the constant name that writeToParcel wrote, not the lowercase value, so both
            // sides must keep using name(). An unknown name makes valueOf throw
            // IllegalArgumentException.
            return SocialNet.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SocialNet[size];
        }
    }

    private SocialNet(String str) {
        this.value = str;
    }

    public static EnumEntries<SocialNet> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
