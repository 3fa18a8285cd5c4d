/*
 * Enumerates three IMN subscription modes with lowercase string values and Parcelable support.
 * String lookup goes through findByValue, whereas a parcel carries name() and is read back with
 * valueOf.
 */
package mail.imn.config;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
	generateAdapter = false
)
public enum ImnSubscriptionMode implements Parcelable {
	ALL_ENABLED("all_enabled"),
	ALL_DISABLED("all_disabled"),
	CUSTOM("custom");

	public static final Companion Companion = new Companion();

	/**
	 * Computed once at class initialization from values(), and getEntries returns this same
	 * instance each time.
	 */
	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	private final String value;

	ImnSubscriptionMode(String str) {
		value = str;
	}

	public static final class Companion {
		public static ImnSubscriptionMode findByValue(String value) {
			for (ImnSubscriptionMode item : ImnSubscriptionMode.getEntries()) {
				if (Intrinsics.areEqual(item.getValue(), value)) {
					return item;
				}
			}
			// Thrown when no value equals the argument, which covers null and uppercase names like
			// CUSTOM.
			throw new NoSuchElementException("Collection contains no element matching the predicate.");
		}
	}

	public static kotlin.enums.EnumEntries<ImnSubscriptionMode> getEntries() {
		return $ENTRIES;
	}

	public final String getValue() {
		return value;
	}

	public static final Creator<ImnSubscriptionMode> CREATOR = new ImnSubscriptionModeCreator();

	public static final class ImnSubscriptionModeCreator implements Creator {

		@Override
		public final ImnSubscriptionMode createFromParcel(Parcel in) {
			// Expects the constant name written by writeToParcel, so a lowercase value such as
			// custom would throw IllegalArgumentException.
			return ImnSubscriptionMode.valueOf(in.readString());
		}

		@Override
		public final ImnSubscriptionMode[] newArray(int size) {
			return new ImnSubscriptionMode[size];
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

		// The lowercase value is never parceled.
		dest.writeString(name());
	}
}
