/*
 * Converts between JSON objects with the keys "inline" and "origin" and ComposeAttachmentAddDoArgs
 * instances for Moshi. The constructor looks up one Boolean adapter and one int adapter from the
 * given Moshi instance. fromJson and toJson then reuse those adapters together with the key table
 * in options. Reading accepts keys in any order, skips unknown keys and requires only "origin".
 * Writing emits both keys in a fixed order.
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
 * Moshi adapter for {@link ComposeAttachmentAddDoArgs}.
 */
public final class ComposeAttachmentAddDoArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table used by selectName. Its order sets the case numbers in fromJson, so "inline" is
     * case 0 and "origin" is case 1, and reordering it would swap the branches.
     */
    public final JsonReader.Options         options;
    public final JsonAdapter<Boolean>       booleanAdapter;
    public final JsonAdapter<Integer>       intAdapter;

    /**
     * @param mo the moshi instance
     */
    public ComposeAttachmentAddDoArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("inline", "origin");
        this.booleanAdapter = mo.adapter(Boolean.class, EmptySet.INSTANCE, "isInline");
        // The primitive int type is requested here, while Boolean.class is requested for "inline",
        // so only "origin" is read as a plain int.
        this.intAdapter = mo.adapter(Integer.TYPE, EmptySet.INSTANCE, "origin");
    }

    @Override
    public Object fromJson(JsonReader rd)
            throws IOException
    {
        rd.beginObject();
        Boolean tmp_isInline = null;

        Integer tmp_origin;
        // The loop runs until the object has no more names; if a key appears twice, the later
        // value overwrites the earlier one.
        for (tmp_origin = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    // For an unknown key both the name and its value are consumed, so the reader
                    // stays positioned on the next entry.
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    // This key has neither a null check nor a missing check. Both an explicit null
                    // and an absent key leave tmp_isInline null, and that null reaches the
                    // constructor.
                    tmp_isInline = this.booleanAdapter.fromJson(rd);
                    break;
                case 1:
                    tmp_origin = this.intAdapter.fromJson(rd);
                    if (tmp_origin == null)
                        throw Util.unexpectedNull("origin",
                                "origin", rd);
                    break;
            }
        }
        rd.endObject();
        // This check runs after endObject, so the whole object is consumed first; an input such as
        // {"inline":true} fails here.
        if (tmp_origin == null)
            throw Util.missingProperty("origin", "origin", rd);
        return new ComposeAttachmentAddDoArgs(tmp_isInline, tmp_origin.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        ComposeAttachmentAddDoArgs value = (ComposeAttachmentAddDoArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        jw.name("inline");
        // The Boolean field may be null, and it is handed to the adapter as it is.
        this.booleanAdapter.toJson(jw, value.inline);
        jw.name("origin");
        this.intAdapter.toJson(jw, Integer.valueOf(value.origin));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        // The number 48 equals the character count of the literal.
        return SizedString.build(48, "GeneratedJsonAdapter(ComposeAttachmentAddDoArgs)");
    }
}
