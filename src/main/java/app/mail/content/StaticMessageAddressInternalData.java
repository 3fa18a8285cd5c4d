/*
 * An immutable value pairing an address role with flags for whether an email and a name are
 * present, with equality, hashing and toString over the three fields.
 */
package app.mail.content;

import format.BooleanAppender;

public final class StaticMessageAddressInternalData {
	public final AddressRole type;
	public final boolean hasEmail;
	public final boolean hasName;

	public StaticMessageAddressInternalData(AddressRole type, boolean hasEmail, boolean hasName) {
		this.type = type;
		this.hasEmail = hasEmail;
		this.hasName = hasName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticMessageAddressInternalData)) {
			return false;
		} else {
			StaticMessageAddressInternalData data = (StaticMessageAddressInternalData)other;
			if (this.type != data.type) {
				return false;
			} else if (this.hasEmail != data.hasEmail) {
				return false;
			} else if (this.hasName != data.hasName) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
		// hasEmail true and hasName false give (typeHash*31+1231)*31+1237; type must be non-null
		// for hashing.
		return (this.type.hashCode() * 31 + (this.hasEmail ? 1231 : 1237)) * 31 + (this.hasName ? 1231 : 1237);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StaticMessageAddressInternalData(type=");
		builder.append(this.type);
		builder.append(", hasEmail=");
		builder.append(this.hasEmail);
		builder.append(", hasName=");
		return BooleanAppender.append(")", builder, this.hasName);
	}
}
