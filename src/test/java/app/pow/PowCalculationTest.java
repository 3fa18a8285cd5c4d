/*
 * Solves a Challenge by running PowCalculation's coroutine body directly with HashcashProofOfWork.
 * It then recomputes SHA-1 itself to confirm that each returned nonce qualifies and that every
 * smaller one does not.
 */
package app.pow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hashing.HashFunction;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.Unit;

import org.junit.Test;

/** The hashcash search that solves the sign-in proof of work: per sample, the first nonce whose SHA-1 starts with bits zero bits. */
public class PowCalculationTest {

    private static long head(String text) throws Exception {
        // Reads the digest's first eight bytes as a big-endian long. Shifting it right by 64 -
        // bits leaves only the leading bits, for example the top 10 for bits 10, and zero means
        // they are all zero.
        return ByteBuffer.wrap(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))).getLong();
    }

    private static int[] solve(int bits, int count) {
        Challenge challenge = new Challenge(bits, count, i -> i + ":" + bits + ":1700:n");
        return (int[]) new PowCalculation(challenge, new HashcashProofOfWork(null, new HashFunction()), null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void eachNonceIsTheFirstWithTheLeadingZeroBits() throws Exception {
        int bits = 10;
        int[] nonces = solve(bits, 3);
        assertEquals(3, nonces.length);
        for (int index = 0; index < nonces.length; index++) {
            String challenge = index + ":" + bits + ":1700:n";
            assertEquals(0L, head(nonces[index] + ":" + challenge) >>> (64 - bits));
            for (int smaller = 0; smaller < nonces[index]; smaller++) {
                assertTrue(head(smaller + ":" + challenge) >>> (64 - bits) != 0L);
            }
        }
        // A count of zero gives an empty array, not null.
        assertArrayEquals(new int[0], solve(bits, 0));
    }

    @Test(timeout = 10_000)
    public void zeroBitsTakeTheFirstNonce() {
        // With zero bits any hash qualifies, so both samples take nonce 0.
        assertArrayEquals(new int[] {0, 0}, solve(0, 2));
    }
}
