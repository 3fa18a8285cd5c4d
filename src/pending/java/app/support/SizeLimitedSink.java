package app.support;

import Gi.M_2;

public final class SizeLimitedSink extends Gi.p_2 {
    public long byteCount;

    public SizeLimitedSink(M_2 sink) {
        super(sink);
    }

    // Forwards at most 1 MiB in total; anything beyond that is not written.
    @Override
    public final void O(Gi.g_2 source, long count) {
        if (count != 0) {
            long limit = 1048576;
            long remaining = limit - this.byteCount;
            if (remaining != 0) {
                if (count <= remaining) {
                    super.O(source, count);
                    this.byteCount += count;
                    return;
                } else {
                    super.O(source, remaining);
                    this.byteCount = limit;
                    return;
                }
            }
        }
    }
}
