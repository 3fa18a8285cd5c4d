/*
 * Holds a settings snapshot backed by a string-to-string map that is read from the JSON key
 * "values" and passed between components as a Parcelable. The constructor derives signature and
 * signaturePosition from the SIGNATURE and SIGNATURE_POSITION entries. Both derived fields are
 * transient and are rebuilt on every construction, so only the map is ever stored. Equality,
 * hashCode and toString look only at the map.
 */
package net.calrarex.mail.common.model.mail.config;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import signature.SignaturePosition;

@JsonClass(generateAdapter = true)
public final class Config implements Parcelable {

	public final Map<String, String> valueMap;

	public final transient String signature;

	public final transient SignaturePosition signaturePosition;

    public Config(@Json(name = "values") final Map<String, String> values) {
		valueMap = values;
		signature = valueMap.get("SIGNATURE");

		final String positionName = valueMap.get("SIGNATURE_POSITION");
		SignaturePosition position;
		// A missing SIGNATURE_POSITION entry leaves the position null. A value that matches no
		// SignaturePosition.value throws NoSuchElementException, so JSON parsing or unparceling of
		// such a map fails outright.
		if (positionName != null) {
			// Picks the first position whose value matches the stored one.
			final kotlin.enums.EnumEntries entries = SignaturePosition.ENTRIES;
			final java.util.Iterator iterator = entries.iterator();
			do {
				if (!iterator.hasNext()) {
					throw new NoSuchElementException("Collection contains no element matching the predicate.");
				}
				position = (SignaturePosition) iterator.next();
			} while (!position.value.equals(positionName));
		} else {
			position = null;
		}
		signaturePosition = position;
	}

	@Override
	public String toString() {
		return "Config(valueMap=" + valueMap + ')';
	}

	@Override
	public int hashCode() {
		return valueMap.hashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		return other instanceof Config && Intrinsics.areEqual(valueMap, ((Config) other).valueMap);
	}

	/**
	 * Ignores this instance and builds a fresh Config from the given map, re-deriving the
	 * signature fields from it.
	 */
	public final Config copy(@Json(name = "values") final Map<String, String> map) {
		return new Config(map);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// Parcel layout is the entry count followed by alternating key and value strings. Creator
		// reads this back into a LinkedHashMap, which keeps the written order.
		final int size = valueMap.size();
		parcel.writeInt(size);

		for (Map.Entry<String, String> string2String : valueMap.entrySet()) {
			parcel.writeString(string2String.getKey());
			parcel.writeString(string2String.getValue());
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<Config> {
		@Override
		public Config createFromParcel(final android.os.Parcel p) {
			final int size = p.readInt();
			final Map<String, String> valueMap = new LinkedHashMap<>(size);

			// Java evaluates arguments left to right, so the first readString is the key and the
			// second is the value, matching the write order. A duplicate key keeps only the last
			// value.
			for (int i = 0; i != size; ++i) valueMap.put(p.readString(), p.readString());
			return new Config(valueMap);
		}

		@Override
		public Config[] newArray(final int i) {
			return new Config[i];
		}
	}

	public static final Parcelable.Creator<Config> CREATOR = new Creator();
}
