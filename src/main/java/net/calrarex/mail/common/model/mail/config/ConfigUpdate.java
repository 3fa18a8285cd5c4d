/*
 * Holds the same map-backed settings as Config but is read and written as JSON under the key
 * "valueMap" instead of "values". Its constructor derives signature and signaturePosition from the
 * SIGNATURE and SIGNATURE_POSITION entries in the same way, and items refers to the same map as
 * valueMap. Parceling writes a count followed by key-value pairs, and equality and hashing use the
 * map alone.
 */
package net.calrarex.mail.common.model.mail.config;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import signature.SignaturePosition;

@JsonClass(generateAdapter = true)
public final class ConfigUpdate implements Parcelable {

	public final Map<String, String> valueMap;

	public final String signature;

	public final SignaturePosition signaturePosition;

	// valueMap under the name the config change handler reads.
	public final transient Map<String, String> items;

	public ConfigUpdate(final Map<String, String> valueMap) {
		this.valueMap = valueMap;
		// items and valueMap point to one map object, so anything seen through one is seen through
		// the other.
		this.items = valueMap;
		this.signature = valueMap.get("SIGNATURE");
		final String pos = valueMap.get("SIGNATURE_POSITION");

		SignaturePosition position;
		// With no SIGNATURE_POSITION entry the position is null. A stored value that matches no
		// SignaturePosition.value throws NoSuchElementException, so the object is never built.
		if (pos != null) {
			// Picks the first position whose value matches the stored one.
			final kotlin.enums.EnumEntries entries = SignaturePosition.ENTRIES;
			final java.util.Iterator iterator = entries.iterator();
			do {
				if (!iterator.hasNext()) {
					throw new NoSuchElementException("Collection contains no element matching the predicate.");
				}
				position = (SignaturePosition) iterator.next();
			} while (!position.value.equals(pos));
		} else {
			position = null;
		}
		signaturePosition = position;
	}

	@Override
	public String toString() {
		return "ConfigUpdate(valueMap=" + valueMap + ')';
	}

	@Override
	public int hashCode() {
		return valueMap.hashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		return other instanceof ConfigUpdate && Intrinsics.areEqual(valueMap, ((ConfigUpdate) other).valueMap);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// Uses the same layout as Config: the count first, then each key followed by its value.
		final int size = valueMap.size();
		parcel.writeInt(size);

		for (Map.Entry<String, String> string2String : valueMap.entrySet()) {
			parcel.writeString(string2String.getKey());
			parcel.writeString(string2String.getValue());
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<ConfigUpdate> {
		@Override
		public ConfigUpdate createFromParcel(final android.os.Parcel p) {
			final int size = p.readInt();
			final Map<String, String> valueMap = new LinkedHashMap<>(size);

			// The key is read before the value because Java evaluates arguments left to right. The
			// count from the first int bounds the loop exactly.
			for (int i = 0; i != size; ++i) valueMap.put(p.readString(), p.readString());
			return new ConfigUpdate(valueMap);
		}

		@Override
		public ConfigUpdate[] newArray(final int i) {
			return new ConfigUpdate[i];
		}
	}

	public static final Parcelable.Creator<ConfigUpdate> CREATOR = new Creator();
}
