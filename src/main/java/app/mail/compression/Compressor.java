/*
 * Suspending compression of a byte array; the Serializable result is either returned directly or
 * delivered through the continuation.
 */
package app.mail.compression;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface Compressor {
    Object compress(byte[] data, Continuation<? super Serializable> continuation);
}
