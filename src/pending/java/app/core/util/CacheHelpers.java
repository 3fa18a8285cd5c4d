package app.core.util;

import app.http.HttpResourceVersion;

import com.google.android.gms.internal.measurement.z5_2;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;

import app.analytics6.j0_2;
import app.analytics6.m0_2;
import okhttp3.Headers;

public final class CacheHelpers implements j0_2 {
    /**
     * While the value is null nothing happens. Otherwise the value is replaced by the mapped one.
     */
    public static final void mapLiveDataValue(androidx.lifecycle.MutableLiveData liveData, kotlin.jvm.functions.Function1 mapper) {
        Object value = liveData.getValue();
        if (value != null) {
            liveData.setValue(mapper.invoke(value));
        }
    }

    /**
     * Either field may be null. A missing header gives null, and so does a Last-Modified value
     * that is not RFC 1123.
     */
    public static final HttpResourceVersion parseCacheMetadata(Headers response) {
        String eTag = response.e("ETag");
        String lastModified = response.e("Last-Modified");
        Long lastModifiedTimestamp = null;
        if (lastModified != null) {
            try {
                // The value is kept in epoch seconds, not milliseconds.
                lastModifiedTimestamp = ZonedDateTime.parse(lastModified, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond();
            } catch (Throwable e) {
                // an unparsable date is treated as missing
            }
        }

        return new HttpResourceVersion(eTag, lastModifiedTimestamp);
    }

    @Override
    public Object a_6() {
        // reading the list makes sure m0_2 is initialised
        List entries = m0_2.a;
        return z5_2.X.get().i();
    }
}
