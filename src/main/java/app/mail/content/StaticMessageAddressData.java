/*
 * An immutable value for one message address: its role plus an optional email and name, with
 * equality, hashing and toString over the three fields.
 */
package app.mail.content;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

public final class StaticMessageAddressData {
	public final AddressRole type;
	public final String email;
	public final String name;

	public StaticMessageAddressData(AddressRole type, String email, String name) {
		this.type = type;
		this.email = email;
		this.name = name;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticMessageAddressData)) {
			return false;
		} else {
			StaticMessageAddressData data = (StaticMessageAddressData)other;
			// type is compared by reference, so two values are equal only when they hold the same
			// AddressRole instance.
			if (this.type != data.type) {
				return false;
			} else if (!Intrinsics.areEqual(this.email, data.email)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, data.name)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// type.hashCode() is called directly, so hashing needs a non-null type, while a null email
		// or name hashes to 0. For example, with both null the result is typeHash*961.
		int typeHash = this.type.hashCode();
		String text = this.email;
		int nameHash = 0;
		int emailHash;
		if (text == null) {
			emailHash = 0;
		} else {
			emailHash = text.hashCode();
		}

		text = this.name;
		if (text != null) {
			nameHash = text.hashCode();
		}

		return (typeHash * 31 + emailHash) * 31 + nameHash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StaticMessageAddressData(type=");
		builder.append(this.type);
		builder.append(", email=");
		builder.append(this.email);
		builder.append(", name=");
		return ArgumentAppender.append(builder, this.name, ")");
	}
}
