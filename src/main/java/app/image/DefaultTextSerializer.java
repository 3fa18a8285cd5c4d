/*
 * Reads a Source to its end into an in-memory okio Buffer and returns all of its bytes as a
 * standard Base64 string.
 */
package app.image;

import okio.Source;
import okio.Buffer;

public final class DefaultTextSerializer implements TextSerializer {

    @Override
    public String serialize(Source document) throws java.io.IOException {
        Buffer builder = new Buffer();
        builder.writeAll(document);
        return builder.readByteString(builder.size()).base64();
    }
}
