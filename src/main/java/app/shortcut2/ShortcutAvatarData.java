/*
 * Parcelable value for a shortcut avatar: an optional file id plus email and name strings.
 * writeToParcel and CREATOR must agree on the order: a presence int, then the long when present,
 * then email and name. Inbox embeds this same layout inside its own parcel.
 */
package app.shortcut2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ArgumentAppender;

import app.transfer.ParcelWriter;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAvatarData implements Parcelable {
	public static final Creator<ShortcutAvatarData> CREATOR = new Creator<ShortcutAvatarData>() {
		@Override
		public ShortcutAvatarData createFromParcel(Parcel parcel) {
			// The reads mirror writeToParcel: a nonzero first int means a long follows, while zero
			// gives a null fileId and moves on to the strings.
			return new ShortcutAvatarData(
					(parcel.readInt() != 0 ? parcel.readLong() : null),
					parcel.readString(),
					parcel.readString()
			);
		}

		@Override
		public ShortcutAvatarData[] newArray(int size) {
			return new ShortcutAvatarData[size];
		}
	};

	public final Long fileId;
	public final String email;
	public final String name;

	public ShortcutAvatarData(
			Long fileId,
			String email,
			String name
	) {
		this.fileId = fileId;
		this.email = email;
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ShortcutAvatarData)) {
			return false;
		}

		ShortcutAvatarData otherShortcutAvatarData = (ShortcutAvatarData) other;

		// areEqual compares the boxed Long by value, so two instances with equal ids held in
		// distinct Long objects are equal.
		if (!Intrinsics.areEqual(this.fileId, otherShortcutAvatarData.fileId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.email, otherShortcutAvatarData.email)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, otherShortcutAvatarData.name)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// A null fileId or name counts as 0, and email goes through HashCombiner; for example,
		// with both fileId and name null the result is just HashCombiner.combine(0, email, 31).
		int result = (this.fileId == null ? 0 : this.fileId.hashCode()) * 31;
		result = HashCombiner.combine(result, this.email, 31);
		result = result + (this.name == null ? 0 : this.name.hashCode());

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("ShortcutAvatarData(fileId=");

		builder.append(this.fileId).append(", email=").append(this.email).append(", name=");

		return ArgumentAppender.concat(builder, this.name, ")");
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A leading 0 marks a missing file id; otherwise 1 is written before the value
		if (this.fileId == null) {
			parcel.writeInt(0);
		} else {
			ParcelWriter.writeTaggedLong(parcel, 1, this.fileId);
		}

		parcel.writeString(this.email);
		parcel.writeString(this.name);
	}
}
