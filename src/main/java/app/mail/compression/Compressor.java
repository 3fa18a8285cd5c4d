package app.mail.compression;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Compressor {
    /**
     * The result is typed only as Serializable, so callers must cast it to the concrete type they
     * expect.
     */
    Serializable compress(byte[] data, ContinuationImpl continuation);
}
