/*
 * Sink wrapper that counts the bytes written and passes them through an okio SHA-1 hashing sink
 * before they reach the given sink. hexDigest then returns that SHA-1 as lowercase hex.
 */
package app.support;

import okio.Sink;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import okio.Buffer;
import okio.ForwardingSink;

public final class HashingSink extends ForwardingSink {
    public long byteCount;

    public HashingSink(Sink sink) throws NoSuchAlgorithmException {
        super(okio.HashingSink.sha1(sink));
    }

    @Override
    public final void write(Buffer source, long count) throws java.io.IOException {
        this.byteCount += count;
        super.write(source, count);
    }

    public final String hexDigest() {
        // Reads the hash from the wrapped hashing sink, so call it only after all writes are done.
        // Each byte becomes two hex chars, high nibble first. The & 15 drops sign extension, so
        // byte -1 becomes "ff".
        byte[] digest = ((okio.HashingSink) delegate()).hash().toByteArray();
        char[] hexChars = new char[digest.length * 2];
        int index = 0;
        for (byte b : digest) {
            int nextIndex = index + 1;
            char[] hexDigits = "0123456789abcdef".toCharArray();
            hexChars[index] = hexDigits[(b >> 4) & 15];
            index += 2;
            hexChars[nextIndex] = hexDigits[b & 15];
        }
        return new String(hexChars);
    }
}
