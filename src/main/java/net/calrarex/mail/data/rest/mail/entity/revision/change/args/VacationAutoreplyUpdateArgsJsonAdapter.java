/*
 * Converts VacationAutoreplyUpdateArgs to and from a JSON object with the keys enabled, message,
 * is_html, start and end. fromJson accepts keys in any order and skips unknown ones. It fails if
 * enabled or message is absent or explicitly null, while the other three keys may be missing and
 * then stay null. toJson always writes all five keys in a fixed order and never writes the alias
 * fields.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class VacationAutoreplyUpdateArgsJsonAdapter extends JsonAdapter<VacationAutoreplyUpdateArgs> {
    public VacationAutoreplyUpdateArgsJsonAdapter(final Moshi moshi) {
        super();
        // The order here sets the indices that selectName returns: 0 is enabled and 4 is end.
        // Reordering or inserting a name means renumbering the switch cases below.
        this.options = JsonReader.Options.of("enabled", "message", "is_html", "start", "end");
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        this.messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.isHtmlAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isHtml");
        // One Long adapter serves both start and end, because both have the same type.
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "start");
    }

    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<String> messageAdapter;
    public final JsonAdapter<Boolean> isHtmlAdapter;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public final String toString() {
        // 49 is the length of the adapter description text.
        return StringFormat.build(49, "GeneratedJsonAdapter(VacationAutoreplyUpdateArgs)");
    }

    @Override
    public final VacationAutoreplyUpdateArgs fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean enabled = null;
        String message = null;
        Boolean isHtml = null;
        Long start = null;
        Long end = null;
        loop:
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options. Both the name and its value must
                // be consumed, or the next hasNext/selectName would read the stray value.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue loop;
                }
                case 0: {
                    enabled = enabledAdapter.fromJson(reader);
                    // An explicit JSON null gets its own error here, separate from an absent key.
                    // {"enabled":null} fails at this point, while {"message":"hi"} passes the loop
                    // and fails at the missing-property check after endObject.
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader);
                    }
                    continue loop;
                }
                case 1: {
                    message = messageAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                    continue loop;
                }
                case 2: {
                    // is_html, start and end have no null check, so an explicit null and an absent
                    // key both leave null. If a key repeats, the last value wins.
                    isHtml = isHtmlAdapter.fromJson(reader);
                    continue loop;
                }
                case 3: {
                    start = longAdapter.fromJson(reader);
                    continue loop;
                }
                case 4: {
                    end = longAdapter.fromJson(reader);
                    continue loop;
                }
            }
        }
        reader.endObject();
        // enabled is checked before message, so an object missing both reports enabled.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader);
        } else {
            boolean enabledValue = enabled.booleanValue();
            if (message == null) {
                throw Util.missingProperty("message", "message", reader);
            } else {
                return new VacationAutoreplyUpdateArgs(enabledValue, message, isHtml, start, end);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final VacationAutoreplyUpdateArgs value_) throws IOException {
        // Nullable values must go through nullSafe(), which handles null before this method is
        // called.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("enabled");
        enabledAdapter.toJson(writer, value_.enabled);
        writer.name("message");
        messageAdapter.toJson(writer, value_.message);
        writer.name("is_html");
        // isHtml, start and end may be null here and are passed to their adapters as they are.
        isHtmlAdapter.toJson(writer, value_.isHtml);
        writer.name("start");
        longAdapter.toJson(writer, value_.start);
        writer.name("end");
        longAdapter.toJson(writer, value_.end);
        writer.endObject();
    }
}
