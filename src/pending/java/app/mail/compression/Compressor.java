package app.mail.compression;

import java.io.Serializable;

import i5.d_2;

public interface Compressor {
    /**
     * The result is typed only as Serializable, so callers must cast it to the concrete type they
     * expect.
     */
    Serializable compress(byte[] data, d_2 continuation);
}
