/*
 * Builds an id string from the current time in milliseconds and the entity's identity hash. The
 * twelve bytes are turned into lowercase hex, leading '0' characters are dropped, and the rest is
 * passed with "and_" to Prefixer.withPrefix. isEncoded only checks that a value starts with
 * "and_", matching case exactly.
 */
package app.ids;

import kotlin.text.StringsKt;


import app.async.Clock;
import app.text.Prefixer;

import java.nio.ByteBuffer;

public final class TokenEncoder implements TokenCodec {

    @Override
    public String encode(Object entity) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(12);
        // mark and reset bring the position back to 0 after the writes, so remaining is 12 and all
        // 8 time bytes plus 4 hash bytes are read.
        buffer.mark();
        buffer.putLong(Clock.nowMillis());
        buffer.putInt(System.identityHashCode(entity));
        buffer.reset();
        int remaining = buffer.remaining();
        byte[] array = new byte[remaining];
        buffer.get(array);
        // Each byte becomes two hex characters, so 12 bytes give 24 characters.
        char[] result = new char[remaining * 2];
        int index = 0;
        for (int i = 0; i < remaining; i++) {
            int b = array[i];
            char[] digits = "0123456789abcdef".toCharArray();
            // The byte is signed, so masking with 0xF removes sign extension: byte -1 becomes
            // digits 'f' and 'f'.
            result[index++] = digits[(b >> 4) & 0xF];
            result[index++] = digits[b & 0xF];
        }
        String hex = new String(result);
        // Strip leading '0' characters from the hex string
        char[] leadingChars = {'0'};
        int length = hex.length();
        int start = 0;
        while (start < length) {
            char c = hex.charAt(start);
            boolean matches = false;
            for (char leading : leadingChars) {
                if (c == leading) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                break;
            }
            start++;
        }
        // If every character is '0' the result is an empty string; otherwise the string starts at
        // the first non-zero digit, for example "000abc" becomes "abc".
        CharSequence sanitized = start < length ? hex.subSequence(start, length) : "";
        return Prefixer.withPrefix("and_", sanitized.toString());
    }

    @Override
    public boolean isEncoded(String value) {
        return StringsKt.startsWith(value, "and_", false);
    }
}
