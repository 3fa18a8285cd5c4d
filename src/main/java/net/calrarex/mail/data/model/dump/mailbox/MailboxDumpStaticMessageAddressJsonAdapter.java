/*
 * Moshi adapter that turns a JSON object with the keys type, has_email and has_name into a
 * MailboxDumpStaticMessageAddress and back. While scanning the object, fromJson stores each known
 * key in a nullable local and skips unknown keys. Only after the closing brace does it check that
 * all three keys were seen before calling the constructor. toJson writes the three keys in a fixed
 * order, using delegate adapters that are looked up once from Moshi in the constructor.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class MailboxDumpStaticMessageAddressJsonAdapter extends JsonAdapter {
    /**
     * Key table matched by selectName; the index of each name (0 type, 1 has_email, 2 has_name)
     * chooses the branch in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * One adapter for the primitive boolean type serves both has_email and has_name.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public MailboxDumpStaticMessageAddressJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("type", "has_email", "has_name");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "hasEmail");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        JsonReader reader = jsonReader;
        reader.beginObject();
        String type = null;
        Boolean hasEmail = null;
        Boolean hasName = null;
        // Keys may come in any order; a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 means the key is not in options, so both its name and its value are skipped to
            // keep the reader aligned on the next key.
            if (selectName != -1) {
                if (selectName != 0) {
                    JsonAdapter<Boolean> jsonAdapter = this.booleanAdapter;
                    if (selectName != 1) {
                        if (selectName == 2) {
                            hasName = jsonAdapter.fromJson(reader);
                            // A JSON null is rejected at once with an exception naming the field
                            // and its JSON key, rather than being treated as absent.
                            if (hasName == null) {
                                throw Util.unexpectedNull("hasName", "has_name", reader);
                            }
                        }
                    } else {
                        hasEmail = jsonAdapter.fromJson(reader);
                        if (hasEmail == null) {
                            throw Util.unexpectedNull("hasEmail", "has_email", reader);
                        }
                    }
                } else {
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order type, has_email, has_name, so an empty object {}
        // fails on type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (hasEmail == null) {
            throw Util.missingProperty("hasEmail", "has_email", reader);
        }
        boolean hasEmailValue = hasEmail.booleanValue();
        if (hasName == null) {
            throw Util.missingProperty("hasName", "has_name", reader);
        }
        boolean hasNameValue = hasName.booleanValue();
        return new MailboxDumpStaticMessageAddress(type, hasEmailValue, hasNameValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        JsonWriter writer2 = writer;
        MailboxDumpStaticMessageAddress value = (MailboxDumpStaticMessageAddress) obj;
        if (value == null) {
            // A null value is refused; callers that need null written must use the nullSafe
            // wrapper the message names.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer2.name("type");
        this.stringAdapter.toJson(writer2, value.type);
        writer2.name("has_email");
        JsonAdapter<Boolean> jsonAdapter = this.booleanAdapter;
        // The same boolean adapter writes both flags, after each primitive is boxed.
        jsonAdapter.toJson(writer2, Boolean.valueOf(value.hasEmail));
        writer2.name("has_name");
        jsonAdapter.toJson(writer2, Boolean.valueOf(value.hasName));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(53, "GeneratedJsonAdapter(MailboxDumpStaticMessageAddress)");
    }
}
