/*
 * Small static helpers. One rewrites a MutableLiveData value through a function, but only when a
 * value is present, and is reachable under three names. The other turns the ETag and Last-Modified
 * response headers into an HttpResourceVersion.
 */
package app.core.util;

import app.http.HttpResourceVersion;


import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;


import okhttp3.Headers;

public final class CacheHelpers {
    public static final void mapLiveDataValue(androidx.lifecycle.MutableLiveData liveData, kotlin.jvm.functions.Function1 mapper) {
        Object value = liveData.getValue();
        // A null current value skips the mapper and leaves the LiveData untouched, so the mapper
        // never sees null.
        if (value != null) {
            liveData.setValue(mapper.invoke(value));
        }
    }

    public static final HttpResourceVersion parseCacheMetadata(Headers response) {
        String eTag = response.get("ETag");
        String lastModified = response.get("Last-Modified");
        // Stays null when the header is absent or unparsable; a missing ETag likewise reaches
        // HttpResourceVersion as null.
        Long lastModifiedTimestamp = null;
        if (lastModified != null) {
            try {
                // The header is read in RFC 1123 form and reduced to whole epoch seconds, so any
                // fraction of a second is dropped.
                lastModifiedTimestamp = ZonedDateTime.parse(lastModified, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond();
            } catch (Throwable e) {
                // an unparsable date is treated as missing
            }
        }

        return new HttpResourceVersion(eTag, lastModifiedTimestamp);
    }

    // mapLiveDataValue under the names some view models call.
    public static final void updateValue(androidx.lifecycle.MutableLiveData liveData, kotlin.jvm.functions.Function1 mapper) {
        mapLiveDataValue(liveData, mapper);
    }

    /**
     * Behaves exactly as updateValue.
     */
    public static final void update(androidx.lifecycle.MutableLiveData liveData, kotlin.jvm.functions.Function1 mapper) {
        mapLiveDataValue(liveData, mapper);
    }
}
