/*
 * Reads and writes ComposeAttachmentAddInitArgs as a JSON object with the single required int key
 * "type". The constructor looks up an int adapter from Moshi once. fromJson scans the object with
 * the options table, skips other keys and rejects an object where "type" is null or absent. toJson
 * writes the key back from the field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.SizedString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Moshi adapter for {@link ComposeAttachmentAddInitArgs}.
 */
public final class ComposeAttachmentAddInitArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table holding only "type", so selectName returns 0 for that key and -1 for any other
     * key.
     */
    public final JsonReader.Options    options;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public ComposeAttachmentAddInitArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("type");
        // Asking for the primitive int type means the value is read as a non-optional int.
        this.intAdapter = mo.adapter(Integer.TYPE, EmptySet.INSTANCE, "type");
    }

    @Override
    public Object fromJson(JsonReader rd)
            throws IOException
    {
        rd.beginObject();

        Integer tmp_type;
        for (tmp_type = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    // For other keys the name and the value are both skipped so the next hasNext
                    // call starts at a fresh entry.
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    tmp_type = this.intAdapter.fromJson(rd);
                    // This check turns a null result from the adapter into a JsonDataException
                    // that names both the property and the JSON key.
                    if (tmp_type == null)
                        throw Util.unexpectedNull("type",
                                "type", rd);
                    break;
            }
        }
        rd.endObject();
        // An empty object {} reaches this check and fails as a missing property. A repeated "type"
        // key keeps only its last value.
        if (tmp_type == null)
            throw Util.missingProperty("type", "type", rd);
        return new ComposeAttachmentAddInitArgs(tmp_type.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        ComposeAttachmentAddInitArgs value = (ComposeAttachmentAddInitArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        jw.name("type");
        // The int field is boxed because the adapter is typed on Integer.
        this.intAdapter.toJson(jw, Integer.valueOf(value.type));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        return SizedString.build(50, "GeneratedJsonAdapter(ComposeAttachmentAddInitArgs)");
    }
}
