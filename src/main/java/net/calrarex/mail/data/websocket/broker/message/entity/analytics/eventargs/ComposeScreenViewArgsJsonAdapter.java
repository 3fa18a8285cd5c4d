/*
 * Moshi adapter mapping ComposeScreenViewArgs to and from an object with one required int key,
 * "origin". The key table and the int adapter are prepared in the constructor and shared by both
 * directions. Reading ignores unknown keys, keeps the last "origin" seen, and fails on a null or
 * missing value. Writing outputs just that key.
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
 * Moshi adapter for {@link ComposeScreenViewArgs}.
 */
public final class ComposeScreenViewArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table with "origin" at index 0, which matches case 0 in fromJson.
     */
    public final JsonReader.Options    options;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public ComposeScreenViewArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("origin");
        // The property name "origin" given here is only part of the adapter lookup. The adapter
        // reads a primitive int.
        this.intAdapter = mo.adapter(Integer.TYPE, EmptySet.INSTANCE, "origin");
    }

    @Override
    public Object fromJson(JsonReader rd)
            throws IOException
    {
        rd.beginObject();

        Integer tmp_origin;
        for (tmp_origin = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    // An unmatched key needs both skipName and skipValue; skipping only the name
                    // would leave its value unread.
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    tmp_origin = this.intAdapter.fromJson(rd);
                    // A null value for "origin" is rejected right away with both the field name
                    // and the JSON name.
                    if (tmp_origin == null)
                        throw Util.unexpectedNull("origin",
                                "origin", rd);
                    break;
            }
        }
        rd.endObject();
        // The missing check waits until endObject has run, so an object with only unknown keys
        // fails here.
        if (tmp_origin == null)
            throw Util.missingProperty("origin", "origin", rd);
        return new ComposeScreenViewArgs(tmp_origin.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        ComposeScreenViewArgs value = (ComposeScreenViewArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        jw.name("origin");
        // Writing does not depend on the input: the key order here is fixed.
        this.intAdapter.toJson(jw, Integer.valueOf(value.origin));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        return SizedString.build(43, "GeneratedJsonAdapter(ComposeScreenViewArgs)");
    }
}
