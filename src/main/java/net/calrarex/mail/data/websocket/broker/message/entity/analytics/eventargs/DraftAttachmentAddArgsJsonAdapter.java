/*
 * Serializes DraftAttachmentAddArgs as an object with one int key, "type", and parses it back. The
 * constructor sets up the key table and the int adapter used by both fromJson and toJson. Parsing
 * skips foreign keys and throws if "type" is null or absent. Serializing writes the key from the
 * field.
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
 * Moshi adapter for {@link DraftAttachmentAddArgs}.
 */
public final class DraftAttachmentAddArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * The position of "type" in this table is what selectName returns, so it must stay at index 0
     * for the switch.
     */
    public final JsonReader.Options    options;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public DraftAttachmentAddArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("type");
        // Lookup of the primitive int adapter; "type" is the property name attached to the lookup.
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
                    // Unknown entries are consumed in full, name first and then value.
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    tmp_type = this.intAdapter.fromJson(rd);
                    // A null result for "type" is reported as an unexpected null, not as a missing
                    // key.
                    if (tmp_type == null)
                        throw Util.unexpectedNull("type",
                                "type", rd);
                    break;
            }
        }
        rd.endObject();
        // The key was never read, for example in {} or {"other":1}, so the parse fails as a
        // missing property.
        if (tmp_type == null)
            throw Util.missingProperty("type", "type", rd);
        return new DraftAttachmentAddArgs(tmp_type.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        DraftAttachmentAddArgs value = (DraftAttachmentAddArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        jw.name("type");
        // The int field is boxed to fit the Integer-typed adapter.
        this.intAdapter.toJson(jw, Integer.valueOf(value.type));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        return SizedString.build(44, "GeneratedJsonAdapter(DraftAttachmentAddArgs)");
    }
}
