/*
 * Sink that accepts exactly one value and forwards it to the ByteWriter under the current key and
 * flag. putString writes a string, and putBoolean writes 1 for true or 0 for false as an int. The
 * valueSet guard makes any second put fail with EncodingException, so key and flag must be
 * assigned before the first put.
 */
package app.model.download;

import app.handler.EncodingException;
import app.handler.FieldDescriptor;
import app.handler.ValueSink;
import java.io.IOException;

public final class ValueEncoderContext implements ValueSink {
    public FieldDescriptor key;
    public boolean flag;
    public final ByteWriter writer;
    /**
     * Set by the first successful put and never cleared, so each context instance writes at most
     * once.
     */
    public boolean valueSet = false;

    public ValueEncoderContext(ByteWriter writer) {
        this.flag = false;
        this.writer = writer;
    }

    @Override
    public ValueSink putString(String s) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.writer.writeString(this.key, s, this.flag);
        return this;
    }

    @Override
    public ValueSink putBoolean(boolean value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.writer.writeInt(this.key, value ? 1 : 0, this.flag);
        return this;
    }
}
