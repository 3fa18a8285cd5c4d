/*
 * Reads and writes Folder.Counters as a JSON object with three required long counts: total, unread
 * and unseen. Unlike the body adapters, it has no optional keys, no defaults mask and no
 * reflection. It parses the keys into boxed locals and then calls the public constructor. One
 * primitive long adapter handles every field. Without a try block, IOException and
 * JsonDataException propagate directly.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class Folder_CountersJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("total", "unread", "unseen");
    /**
     * Requested with the name total, but the same instance also handles unread and unseen.
     */
    public final JsonAdapter<Long> totalAdapter;

    public Folder_CountersJsonAdapter(Moshi moshi) {
        this.totalAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        // A repeated key overwrites the earlier value, and unknown keys are skipped with their
        // values.
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i == 0) {
                    l = this.totalAdapter.fromJson(reader);
                    // A null count fails immediately, naming the key that held it.
                    if (l == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                } else if (i == 1) {
                    l2 = this.totalAdapter.fromJson(reader);
                    if (l2 == null) {
                        throw Util.unexpectedNull("unread", "unread", reader);
                    }
                } else if (i == 2) {
                    l3 = this.totalAdapter.fromJson(reader);
                    if (l3 == null) {
                        throw Util.unexpectedNull("unseen", "unseen", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order total, unread, unseen, and only the first one
        // absent is named.
        if (l == null) {
            throw Util.missingProperty("total", "total", reader);
        }
        long longValue = l.longValue();
        if (l2 == null) {
            throw Util.missingProperty("unread", "unread", reader);
        }
        long longValue2 = l2.longValue();
        if (l3 != null) {
            return new Folder.Counters(longValue, longValue2, l3.longValue());
        }
        throw Util.missingProperty("unseen", "unseen", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Folder.Counters counters = (Folder.Counters) obj;
        if (counters == null) {
            // A null Counters is refused; the message suggests nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("total");
        this.totalAdapter.toJson(jsonWriter, Long.valueOf(counters.total));
        jsonWriter.name("unread");
        // writeEntry receives the unread value, the long adapter, the writer and the name unseen.
        // The unseen value follows through the long adapter.
        AttachmentWriter.writeEntry(counters.unread, this.totalAdapter, jsonWriter, "unseen");
        this.totalAdapter.toJson(jsonWriter, Long.valueOf(counters.unseen));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(37, "GeneratedJsonAdapter(Folder.Counters)");
    }
}
