/*
 * Holds the state of a suspended GzipCompressor.compress call between resumptions: the resumed
 * result, the step label, the gzipStream in use and the compressor that owns the call.
 */
package app.mail.compression;

import Gi.g_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.core.compression.GzipCompressor",
        f = "GzipCompressor.kt",
        l = {21},
        m = "compress"
)
public final class CompressContinuation extends d_2 {
    public Object result;
    public int label;
    public g_2 gzipStream;
    public final GzipCompressor compressor;

    public CompressContinuation(GzipCompressor compressor,d_2 continuation)
    {
        super(continuation);
        this.compressor = compressor;
    }

    // Stores the resumed value, then calls compress again with null data and this object, so the
    // data is not passed a second time.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return compressor.compress(null,  this);
    }
}
