/*
 * A Parcelable value describing a web download by its URL, user agent, content disposition and
 * MIME type. CREATOR and writeToParcel must handle the four strings in the same order. equals,
 * hashCode and toString cover all four fields.
 */
package web.download;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class WebContentDownload implements Parcelable {
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;

    public WebContentDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    public static final Creator<WebContentDownload> CREATOR = new Creator<WebContentDownload>() {
        @NonNull
        @Override
        public WebContentDownload createFromParcel(@NonNull Parcel parcel) {
            // Reads the strings in the order writeToParcel writes them: url, user agent, content
            // disposition, MIME type. Changing one order without the other would swap fields.
            return new WebContentDownload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @NonNull
        @Override
        public WebContentDownload[] newArray(int size) {
            return new WebContentDownload[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 reports that the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebContentDownload)) {
            return false;
        }
        WebContentDownload other = (WebContentDownload) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAgent, other.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentDisposition, other.contentDisposition)) {
            return false;
        }
        return Intrinsics.areEqual(mimeType, other.mimeType);
    }

    @Override
    public int hashCode() {
        // url's hash times 31 seeds the value, userAgent and contentDisposition are folded in
        // through HashCombiner.combine, and mimeType's hash is added last. url and mimeType are
        // dereferenced, so both must be non-null.
        int result = HashCombiner.combine(HashCombiner.combine(url.hashCode() * 31, userAgent, 31), contentDisposition, 31);
        return mimeType.hashCode() + result;
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("WebContentDownload(url=").append(url).append(", userAgent=").append(userAgent)
                .append(", contentDisposition=").append(contentDisposition).append(", mimeType="), mimeType, ")");
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the contract that CREATOR relies on when reading.
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(contentDisposition);
        dest.writeString(mimeType);

    }
}
