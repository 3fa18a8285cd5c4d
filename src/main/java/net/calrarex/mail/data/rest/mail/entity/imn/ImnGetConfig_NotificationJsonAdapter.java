/*
 * Maps notification settings to and from a JSON object of three booleans: include_subject,
 * include_sender and group_together. A single boolean adapter from Moshi serves all three keys in
 * both directions. fromJson keeps each value in its own nullable local, chosen by the index
 * selectName returns, and builds Notification only when all three are present. toJson writes them
 * in the same order.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnGetConfig_NotificationJsonAdapter extends JsonAdapter<ImnGetConfig.Notification> {
    /**
     * One adapter can serve all three fields because they share the primitive boolean type and
     * carry no qualifiers. Its lookup is labelled includeSubject, even though it also reads and
     * writes the other two fields.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonReader.Options options_ = JsonReader.Options.of("include_subject", "include_sender", "group_together");

    public ImnGetConfig_NotificationJsonAdapter(Moshi moshi_) {
        this.booleanAdapter = moshi_.adapter(Boolean.TYPE, EmptySet.INSTANCE, "includeSubject");
    }

    @Override
    public final ImnGetConfig.Notification fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        // bool, bool2 and bool3 hold include_subject, include_sender and group_together, matching
        // indexes 0, 1 and 2 of options_.
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2) {
                        bool3 = this.booleanAdapter.fromJson(reader);
                        if (bool3 == null) {
                            throw Util.unexpectedNull("groupTogether", "group_together", reader);
                        }
                    }
                } else {
                    bool2 = this.booleanAdapter.fromJson(reader);
                    if (bool2 == null) {
                        throw Util.unexpectedNull("includeSender", "include_sender", reader);
                    }
                }
            } else {
                bool = this.booleanAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("includeSubject", "include_subject", reader);
                }
            }
        }
        reader.endObject();
        // Checks stop at the first gap. For example, {"include_subject": true, "include_sender":
        // false} passes the first two checks and fails naming group_together.
        if (bool == null) {
            throw Util.missingProperty("includeSubject", "include_subject", reader);
        } else if (bool2 == null) {
            throw Util.missingProperty("includeSender", "include_sender", reader);
        } else if (bool3 != null) {
            return new ImnGetConfig.Notification(bool.booleanValue(), bool2.booleanValue(), bool3.booleanValue());
        } else {
            throw Util.missingProperty("groupTogether", "group_together", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ImnGetConfig.Notification value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("include_subject");
            // Each primitive field is boxed before it goes through the shared adapter.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.includeSubject));
            writer.name("include_sender");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.includeSender));
            writer.name("group_together");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.groupTogether));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 47.
        return StringFormat.build(47, "GeneratedJsonAdapter(ImnGetConfig.Notification)");
    }
}
