/*
 * Shares one parsed okhttp MediaType for application/json, created once at class load.
 */
package app.support;

import okhttp3.MediaType;

import java.util.regex.Pattern;

public final class MediaTypes {
    public static final MediaType jsonMediaType;

    static {
        jsonMediaType = MediaType.get("application/json");
    }
}
