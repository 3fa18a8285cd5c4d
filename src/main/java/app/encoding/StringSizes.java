package app.encoding;

import java.nio.charset.StandardCharsets;

/**
 * Sizes of strings as they are stored and sent: the length of their UTF-8 encoding.
 */
public final class StringSizes {
    /**
     * The number of bytes of the UTF-8 encoding of value; "é" counts 2, "ab" counts 2.
     */
    public static Integer encodedLength(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }
}
