/*
 * Holds the data of a URL request in final fields: a type, URL, headers, redirect URL, success and
 * failure parameter and host lists, and optional Bundle arguments, with equals comparing all nine
 * fields. It is Parcelable, so writeToParcel and UrlDataCreator.createFromParcel must keep the
 * same field order. Only arguments may be null when hashCode or parceling runs, because type and
 * headerMap are dereferenced directly.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UrlData implements Parcelable {
	/**
	 * Android reads this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<UrlData> CREATOR = new UrlDataCreator();
	public final String type;
	public final String url;
	public final Map<String, String> headerMap;
	public final String redirectUrl;
	public final List<String> successParameterList;
	public final List<String> failureParameterList;
	public final List<String> successHostList;
	public final List<String> failureHostList;
	public final Bundle arguments;

	public UrlData(String type, String url, Map<String, String> headerMap, String redirectUrl, List<String> successParameterList, List<String> failureParameterList, List<String> successHostList, List<String> failureHostList, Bundle arguments) {
		this.type = type;
		this.url = url;
		this.headerMap = headerMap;
		this.redirectUrl = redirectUrl;
		this.successParameterList = successParameterList;
		this.failureParameterList = failureParameterList;
		this.successHostList = successHostList;
		this.failureHostList = failureHostList;
		this.arguments = arguments;
	}

	// Fixed redirect URL, empty failure and host lists, no arguments
	public UrlData(String type, String url, Map headerMap, List successParameterList) {
		this(type, url, headerMap, "umru://redirect", successParameterList, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null);
	}

	public boolean equals(Object o) {
		return this == o || ((o instanceof UrlData) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((UrlData)o).type) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((UrlData)o).url) && kotlin.jvm.internal.Intrinsics.areEqual(this.headerMap, ((UrlData)o).headerMap) && kotlin.jvm.internal.Intrinsics.areEqual(this.redirectUrl, ((UrlData)o).redirectUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.successParameterList, ((UrlData)o).successParameterList) && kotlin.jvm.internal.Intrinsics.areEqual(this.failureParameterList, ((UrlData)o).failureParameterList) && kotlin.jvm.internal.Intrinsics.areEqual(this.successHostList, ((UrlData)o).successHostList) && kotlin.jvm.internal.Intrinsics.areEqual(this.failureHostList, ((UrlData)o).failureHostList) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, ((UrlData)o).arguments));
	}

	public int describeContents() {
		return 0;
	}

	public int hashCode() {
		// Seeds with the hash of type times 31, then folds in url, headerMap, redirectUrl and the
		// four lists in declaration order, and adds the hash of the Bundle last, or 0 when
		// arguments is null.
		return hashing.ListHashCombiner.combine(this.failureHostList, hashing.ListHashCombiner.combine(this.successHostList, hashing.ListHashCombiner.combine(this.failureParameterList, hashing.ListHashCombiner.combine(this.successParameterList, H0.StringHashCombiner.combine((this.headerMap.hashCode() + H0.StringHashCombiner.combine(this.type.hashCode() * 31, this.url, 31)) * 31, this.redirectUrl, 31), 31), 31), 31), 31) + (this.arguments == null ? 0 : this.arguments.hashCode());
	}

	public String toString() {
		return "UrlData(type=" + this.type + ", url=" + this.url + ", headerMap=" + this.headerMap + ", redirectUrl=" + this.redirectUrl + ", successParameterList=" + this.successParameterList + ", failureParameterList=" + this.failureParameterList + ", successHostList=" + this.successHostList + ", failureHostList=" + this.failureHostList + ", arguments=" + this.arguments + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.type);
		parcel.writeString(this.url);
		// Headers are written as a count followed by key and value pairs, so {A=1, B=2} writes 2,
		// A, 1, B, 2 in the iteration order of the map.
		parcel.writeInt(this.headerMap.size());
		for (Map.Entry<String, String> entry : this.headerMap.entrySet()) {
			parcel.writeString(entry.getKey());
			parcel.writeString(entry.getValue());
		}
		parcel.writeString(this.redirectUrl);
		// A null list is written as length -1 and comes back as null from createStringArrayList.
		parcel.writeStringList(this.successParameterList);
		parcel.writeStringList(this.failureParameterList);
		parcel.writeStringList(this.successHostList);
		parcel.writeStringList(this.failureHostList);
		// writeBundle accepts a null Bundle, which readBundle returns as null.
		parcel.writeBundle(this.arguments);
	}


	public static final class UrlDataCreator implements Parcelable.Creator<UrlData> {
		public UrlData createFromParcel(Parcel parcel) {
            String type = parcel.readString();
            String url = parcel.readString();
            int size = parcel.readInt();
            // A LinkedHashMap keeps the headers in the order they were written, so a round trip
            // preserves their iteration order.
            LinkedHashMap<String, String> headerMap = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                headerMap.put(parcel.readString(), parcel.readString());
            }
            String redirectUrl = parcel.readString();
            // Lists are read in the order they were written (success parameters, failure
            // parameters, success hosts, failure hosts), and the Bundle uses the class loader of
            // this class to resolve its contents.
            return new UrlData(type, url, headerMap, redirectUrl, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readBundle(UrlData.class.getClassLoader()));
        }

		/**
		 * Returns an array of nulls of the requested length.
		 */
		public UrlData[] newArray(int size) {
			return new UrlData[size];
		}
	}
}
