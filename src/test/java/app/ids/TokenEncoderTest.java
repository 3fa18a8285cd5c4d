/*
 * Checks the revision marker encoder. A marker is "and_" followed by lowercase hex of 12 packed
 * bytes: a millisecond time, then the identity hash of the encoded object. isEncoded accepts only
 * strings with that exact lowercase prefix.
 */
package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.ByteBuffer;

import org.junit.Test;

/** The revision marker the app sends with its changes and recognises again in the server's diffs. */
public class TokenEncoderTest {

    @Test
    public void aMarkerIsPrefixedHexOfTheTimeAndTheSendersIdentity() {
        TokenEncoder encoder = new TokenEncoder();
        Object request = new Object();
        long before = System.currentTimeMillis();
        String marker = encoder.encode(request);
        long after = System.currentTimeMillis();

        // A marker has no leading zero digit and at most 24 hex digits, which is 12 bytes.
        assertTrue(marker, marker.matches("and_[1-9a-f][0-9a-f]{0,23}"));
        byte[] raw = new BigInteger(marker.substring(4), 16).toByteArray();
        ByteBuffer packed = ByteBuffer.allocate(12);
        // toByteArray adds a sign byte (13 bytes) when the top bit is set, and gives fewer than 12
        // bytes when high bytes are zero. Skipping the extras and right-aligning them into the
        // 12-byte buffer restores the long-then-int layout.
        int skip = Math.max(0, raw.length - 12);
        packed.position(12 - (raw.length - skip));
        packed.put(raw, skip, raw.length - skip);
        packed.flip();
        long time = packed.getLong();
        assertTrue(time >= before && time <= after);
        assertEquals(System.identityHashCode(request), packed.getInt());
    }

    @Test
    public void onlyTheAppsOwnMarkersCountAsEncoded() {
        TokenEncoder encoder = new TokenEncoder();
        assertTrue(encoder.isEncoded(encoder.encode("draft")));
        // The prefix followed by any hex counts as a marker, but the prefix is case sensitive and
        // an empty string is refused.
        assertTrue(encoder.isEncoded("and_1"));
        assertFalse(encoder.isEncoded("web_18c2f"));
        assertFalse(encoder.isEncoded("AND_1"));
        assertFalse(encoder.isEncoded(""));
    }
}
