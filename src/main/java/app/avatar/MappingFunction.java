/*
 * Converts one input by kind. Kind 0 turns an HTTP response into a VersionedBody of its cache
 * metadata and body source, and kind 1 tests for the TO address role. Kind 2 picks a StyleSpan
 * from an integer, and any other kind parses an autodownload setting string.
 */
package app.avatar;

import kotlin.text.StringsKt;

import app.core.util.CacheHelpers;

import app.settings2.AttachAutodownloadData;

import android.text.style.StyleSpan;

import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.Response;

import okio.BufferedSource;

import app.http.HttpResourceVersion;
import app.http.VersionedBody;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Response it = (Response) obj;
                HttpResourceVersion cacheMetadata = CacheHelpers.parseCacheMetadata(it.headers());
                ResponseBody responseBody = it.body();
                // A response without a body gives a null source, and the branch then throws
                // instead of returning.
                BufferedSource source = responseBody != null ? responseBody.source() : null;
                if (source != null) {
                    return new VersionedBody(cacheMetadata, source);
                }
                throw new IllegalStateException("HTTP resource must have body");
            case 1:
                return Boolean.valueOf(((StaticMessageAddressData) obj).type == AddressRole.TO);
            case 2:
                // Zero maps to StyleSpan(1), Typeface.BOLD; any other value maps to StyleSpan(0),
                // Typeface.NORMAL.
                if (((Integer) obj).intValue() == 0) {
                    return new StyleSpan(1);
                }
                return new StyleSpan(0);
            default:
                // Parses "<boolean>,<long>".
                List parts = StringsKt.split((String) obj, new String[]{","}, false, 0);
                // For "true,1024" the parts are [true, 1024], giving AttachAutodownloadData(1024,
                // true). A string without a comma makes parts.get(1) throw, and a non-numeric
                // second part throws NumberFormatException. Any first part other than a
                // case-insensitive "true" reads as false.
                return new AttachAutodownloadData(Long.parseLong((String) parts.get(1)), Boolean.parseBoolean((String) parts.get(0)));
        }
    }
}
