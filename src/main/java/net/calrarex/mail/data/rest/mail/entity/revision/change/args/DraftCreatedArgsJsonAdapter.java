/*
 * Converts between a JSON object with the keys id, reply_message_id, forward_message_id, flags,
 * icon and ctime and a DraftCreatedArgs value, using one Moshi sub-adapter per field that the
 * constructor gets from the given Moshi instance. fromJson walks the object's keys, decodes each
 * known key with its sub-adapter into a local and skips unknown keys. After the closing brace it
 * checks that id, flags, icon and ctime were all present, then calls the six-argument constructor.
 * The two message-id keys share one String adapter and may be absent or null, and toJson writes
 * all six keys in the same order and rejects a null value.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class DraftCreatedArgsJsonAdapter extends JsonAdapter {

    /**
     * Key names matched by selectName; a key's position in this list is the case number fromJson
     * switches on, so reordering the list means reordering the cases.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> idAdapter;
    /**
     * Serves both reply_message_id and forward_message_id, since both hold nullable strings; there
     * is no separate forward adapter.
     */
    public final JsonAdapter<String> replyMessageIdAdapter;
    public final JsonAdapter<Integer> flagsAdapter;
    public final JsonAdapter<Byte> iconAdapter;
    public final JsonAdapter<Long> ctimeAdapter;

    public DraftCreatedArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "id",
                "reply_message_id",
                "forward_message_id",
                "flags",
                "icon",
                "ctime"
        );
        // No qualifier annotations are passed, so Moshi supplies its plain adapter for each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.replyMessageIdAdapter = moshi.adapter(String.class, emptySet, "replyMessageId");
        // Integer.TYPE, Byte.TYPE and Long.TYPE ask for the primitive int, byte and long adapters,
        // which matches the unboxing to int, byte and long done before construction.
        this.flagsAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.iconAdapter = moshi.adapter(Byte.TYPE, emptySet, "icon");
        this.ctimeAdapter = moshi.adapter(Long.TYPE, emptySet, "ctime");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared; a repeated key overwrites the earlier value.
        Integer num = null;
        jsonReader.beginObject();
        Byte b10 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Long l11 = null;
        while (jsonReader.hasNext()) {
            int V5 = jsonReader.selectName(this.options);
            JsonAdapter<String> jsonAdapter = this.replyMessageIdAdapter;
            switch (V5) {
                // Unknown key: both name and value are skipped so the reader stays aligned on the
                // next key.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                case 0:
                    str3 = this.idAdapter.fromJson(jsonReader);
                    // An explicit JSON null for id fails here at once, naming the key, rather than
                    // later at the missing-property check.
                    if (str3 == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    continue;
                case 1:
                    // No null check: an absent or null reply id, and likewise the forward id
                    // below, reaches the constructor as null.
                    str4 = jsonAdapter.fromJson(jsonReader);
                    continue;
                case 2:
                    str5 = jsonAdapter.fromJson(jsonReader);
                    continue;
                case 3:
                    num = this.flagsAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("flags", "flags", jsonReader);
                    }
                    continue;
                case 4:
                    b10 = this.iconAdapter.fromJson(jsonReader);
                    if (b10 == null) {
                        throw Util.unexpectedNull("icon", "icon", jsonReader);
                    }
                    continue;
                case 5:
                    l11 = this.ctimeAdapter.fromJson(jsonReader);
                    if (l11 == null) {
                        throw Util.unexpectedNull("ctime", "ctime", jsonReader);
                    }
                    continue;
            }
        }
        Byte b11 = b10;
        jsonReader.endObject();
        // Required keys are checked in the order id, flags, icon, ctime, so the first missing one
        // is the one reported; for example {"id":"d1","flags":0,"icon":1} passes three checks and
        // throws for ctime.
        if (str3 == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (num == null) {
            throw Util.missingProperty("flags", "flags", jsonReader);
        }
        int intValue = num.intValue();
        if (b11 == null) {
            throw Util.missingProperty("icon", "icon", jsonReader);
        }
        byte byteValue = b11.byteValue();
        if (l11 != null) {
            return new DraftCreatedArgs(str3, str4, str5, intValue, byteValue, l11.longValue());
        }
        throw Util.missingProperty("ctime", "ctime", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DraftCreatedArgs draftCreatedArgs = (DraftCreatedArgs) obj;
        // Null is refused rather than written as JSON null; a caller needing that must use the
        // nullSafe wrapper the message names.
        if (draftCreatedArgs != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, draftCreatedArgs.id);
            writer.name("reply_message_id");
            this.replyMessageIdAdapter.toJson(writer, draftCreatedArgs.replyMessageId);
            writer.name("forward_message_id");
            // forward_message_id is written through the same String adapter used for
            // reply_message_id.
            this.replyMessageIdAdapter.toJson(writer, draftCreatedArgs.forwardMessageId);
            writer.name("flags");
            this.flagsAdapter.toJson(writer, draftCreatedArgs.flags);
            writer.name("icon");
            this.iconAdapter.toJson(writer, draftCreatedArgs.icon);
            writer.name("ctime");
            this.ctimeAdapter.toJson(writer, draftCreatedArgs.ctime);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(DraftCreatedArgs)");
    }
}
