/*
 * Subclass of DataFileManager whose write and close do nothing, so every record is discarded.
 */
package app.retry2;

import records.Record;

public final class NoOpSink extends DataFileManager {
    public NoOpSink(String subDir, String fileName) {
        super(subDir, fileName);
    }

    @Override
    public final void write(Record record) {
    }

    @Override
    public final void close() {
    }
}
