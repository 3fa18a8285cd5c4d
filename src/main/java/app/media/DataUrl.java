/*
 * Immutable value pairing a media type with its data string; equality, hashing and text form are
 * all built from both fields.
 */
package app.media;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class DataUrl {
	public final String mediaType;
	public final String data;

	public DataUrl(
			String mediaType,
			String data
	) {
		this.mediaType = mediaType;
		this.data = data;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DataUrl)) {
			return false;
		}

		DataUrl otherDataUrl = (DataUrl) other;

		if (!Intrinsics.areEqual(this.mediaType, otherDataUrl.mediaType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.data, otherDataUrl.data)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Both fields are dereferenced here, so hashing needs mediaType and data to be non-null.
		int result = this.mediaType.hashCode();

		result = 31 * result + this.data.hashCode();

		return result;
	}

	@Override
	public String toString() {
		// For mediaType image/png and data abc, the builder holds DataUrl(mediaType=image/png,
		// data= before data and ")" are passed to ArgumentAppender.concat.
		StringBuilder builder = new StringBuilder("DataUrl(mediaType=");

		builder.append(mediaType).append(", data=");

		return ArgumentAppender.concat(builder, data, ")");
	}
}
