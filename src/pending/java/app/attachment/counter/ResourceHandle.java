package app.attachment.counter;

import Gi.N_2;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable wrapper so the stream works in try-with-resources; close only forwards to it.
 */
public final class ResourceHandle implements Closeable {
    public final N_2 stream;

    public ResourceHandle(N_2 stream) {
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }
}
