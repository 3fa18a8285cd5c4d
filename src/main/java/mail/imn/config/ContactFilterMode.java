/*
 * Enumerates three contact filter modes, each paired with a lowercase string value, and makes them
 * Parcelable. findByValue maps a string back to a constant, while parceling uses the constant
 * name, so the two forms are not interchangeable.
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
public enum ContactFilterMode implements Parcelable {
	ALL_CONTACTS("all_contacts"),
	SELECTED_CONTACTS("selected_contacts"),
	ALL_EXCEPT_BLACKLIST("all_except_blacklist");

	public static final Companion Companion = new Companion();

	/**
	 * Built once from values(), so findByValue scans the constants in declaration order.
	 */
	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	private final String value;

	ContactFilterMode(String str) {
		value = str;
	}

	public static final class Companion {
		public static ContactFilterMode findByValue(String value) {
			for (ContactFilterMode item : ContactFilterMode.getEntries()) {
				if (Intrinsics.areEqual(item.getValue(), value)) {
					return item;
				}
			}
			// Reached for null or any unknown string, including a constant name such as
			// ALL_CONTACTS, because only the lowercase value is compared.
			throw new NoSuchElementException("Collection contains no element matching the predicate.");
		}
	}

	public static kotlin.enums.EnumEntries<ContactFilterMode> getEntries() {
		return $ENTRIES;
	}

	public final String getValue() {
		return value;
	}

	public static final Parcelable.Creator<ContactFilterMode> CREATOR = new ContactFilterModeCreator();

	public static final class ContactFilterModeCreator implements Creator {

		@Override
		public final ContactFilterMode createFromParcel(Parcel in) {
			// valueOf throws IllegalArgumentException for an unknown name and NullPointerException
			// if the parcel yields null.
			return ContactFilterMode.valueOf(in.readString());
		}

		@Override
		public final ContactFilterMode[] newArray(int size) {
			return new ContactFilterMode[size];
		}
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
