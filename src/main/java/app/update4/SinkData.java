/*
 * Holds an okio Sink together with a count of emitted bytes, with equality over both fields.
 */
package app.update4;

import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

public final class SinkData {
    public final Sink sink;
    public final long emittedByteCount;

    public SinkData(Sink sink, long j10) {
        this.sink = sink;
        this.emittedByteCount = j10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SinkData)) {
            return false;
        }
        SinkData sinkData = (SinkData) obj;
        return Intrinsics.areEqual(this.sink, sinkData.sink) && this.emittedByteCount == sinkData.emittedByteCount;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int the way Long.hashCode does, so 1L << 32 becomes 1, then adds
        // 31 × the sink's hash. A null sink throws NullPointerException here, although equals
        // accepts it.
        return (int) (this.emittedByteCount ^ (this.emittedByteCount >>> 32)) + (this.sink.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SinkData(sink=" + this.sink + ", emittedByteCount=" + this.emittedByteCount + ")";
    }
}
