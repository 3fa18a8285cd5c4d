/*
 * Reads and writes Notification settings as a JSON object with three snake_case keys:
 * include_subject, include_sender and group_together. One Boolean adapter serves all three because
 * they share a type, so the constructor resolves it once. Every key is optional on read and may be
 * null. On write, all three are emitted in the same order as the options list.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import util.StringFormat;

public final class ImnSetConfig_NotificationJsonAdapter extends JsonAdapter<ImnSetConfig.Notification> {
    /**
     * This adapter is shared by all three keys. The "includeSubject" name given at lookup is only
     * the first property that uses it.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ImnSetConfig.Notification)");
    }

    public ImnSetConfig_NotificationJsonAdapter(Moshi moshi) {
        // Indexes 0, 1 and 2 follow this order and map to subject, sender and grouping in
        // fromJson.
        JsonReader.Options options = JsonReader.Options.of("include_subject", "include_sender", "group_together");
        this.options = options;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "includeSubject");
        this.booleanAdapter = adapter;
    }

    @Override
    public ImnSetConfig.Notification fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean includeSubject = null;
        Boolean includeSender = null;
        Boolean groupTogether = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                includeSubject = this.booleanAdapter.fromJson(reader);
            } else if (selectName == 1) {
                includeSender = this.booleanAdapter.fromJson(reader);
            } else if (selectName == 2) {
                groupTogether = this.booleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For {"include_sender":true} the result is Notification(null, true, null), and any
        // unknown keys have already been skipped.
        return new ImnSetConfig.Notification(includeSubject, includeSender, groupTogether);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Notification value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("include_subject");
        this.booleanAdapter.toJson(writer, value.includeSubject);
        writer.name("include_sender");
        this.booleanAdapter.toJson(writer, value.includeSender);
        writer.name("group_together");
        this.booleanAdapter.toJson(writer, value.groupTogether);
        writer.endObject();
    }
}
