/*
 * Wraps an okio Source as a Closeable so that try-with-resources can release it, and close passes
 * straight to the Source.
 */
package app.attachment.counter;

import okio.Source;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceHandle implements Closeable {
    public final Source stream;

    public ResourceHandle(Source stream) {
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }
}
