/*
 * Sink wrapper that forwards at most 1 MiB in total and discards the rest. byteCount records how
 * many bytes have been passed on.
 */
package app.support;

import okio.Sink;
import okio.Buffer;
import okio.ForwardingSink;

public final class SizeLimitedSink extends ForwardingSink {
    public long byteCount;

    public SizeLimitedSink(Sink sink) {
        super(sink);
    }

    // Forwards at most 1 MiB in total; anything beyond that is not written.
    @Override
    public final void write(Buffer source, long count) throws java.io.IOException {
        if (count != 0) {
            long limit = 1048576;
            // Once byteCount reaches the limit, remaining is 0 and the whole chunk is skipped.
            long remaining = limit - this.byteCount;
            if (remaining != 0) {
                if (count <= remaining) {
                    super.write(source, count);
                    this.byteCount += count;
                    return;
                } else {
                    // A write that crosses the limit is split. With 1048000 bytes already written
                    // and count 1000, 576 bytes are forwarded and 424 are skipped, so the source
                    // is still fully consumed.
                    super.write(source, remaining);
                    source.skip(count - remaining);
                    this.byteCount = limit;
                    return;
                }
            }
            source.skip(count);
        }
    }
}
