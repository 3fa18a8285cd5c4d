/*
 * Returns the 20-byte SHA-1 digest of the given bytes.
 */
package hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The proof of work's hash ("hashcash-1"): SHA-1, 20 bytes.
 */
public final class HashFunction {
    public final byte[] hash(byte[] bytes) {
        try {
            // A fresh MessageDigest per call means callers on different threads share no digest
            // state.
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
