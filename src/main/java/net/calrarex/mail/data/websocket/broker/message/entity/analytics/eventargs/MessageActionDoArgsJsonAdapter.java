/*
 * Moshi adapter that maps MessageActionDoArgs to an object with two required int keys, "action"
 * and "origin". One int adapter, looked up in the constructor, serves both keys in both
 * directions. fromJson collects the keys in any order, skips unknown ones and checks both for null
 * while reading. It checks them for absence after the object closes, in the order action then
 * origin. toJson writes action first, then origin.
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
 * Moshi adapter for {@link MessageActionDoArgs}.
 */
public final class MessageActionDoArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table: "action" is index 0 and "origin" is index 1, matching the switch cases.
     */
    public final JsonReader.Options    options;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public MessageActionDoArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("action", "origin");
        // A single adapter handles both int keys. The name "action" is only the property label
        // passed with the lookup.
        this.intAdapter = mo.adapter(Integer.TYPE, EmptySet.INSTANCE, "action");
    }

    @Override
    public Object fromJson(JsonReader rd)
            throws IOException
    {
        rd.beginObject();

        Integer tmp_action;
        Integer tmp_origin;
        // Both temporaries start as null, so null after the loop means the key never appeared.
        for (tmp_action = null, tmp_origin = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    tmp_action = this.intAdapter.fromJson(rd);
                    if (tmp_action == null)
                        throw Util.unexpectedNull("action",
                                "action", rd);
                    break;
                case 1:
                    // Reuses the same int adapter as action; a null value is rejected with the
                    // origin names.
                    tmp_origin = this.intAdapter.fromJson(rd);
                    if (tmp_origin == null)
                        throw Util.unexpectedNull("origin",
                                "origin", rd);
                    break;
            }
        }
        rd.endObject();
        // The checks run in a fixed order, so {} is reported as missing "action" before origin is
        // looked at.
        if (tmp_action == null)
            throw Util.missingProperty("action", "action", rd);
        int tmp_action_ = tmp_action.intValue();
        if (tmp_origin == null)
            throw Util.missingProperty("origin", "origin", rd);
        return new MessageActionDoArgs(tmp_action_, tmp_origin.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        MessageActionDoArgs value = (MessageActionDoArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The keys are always written as action first, then origin.
        jw.beginObject();
        jw.name("action");
        this.intAdapter.toJson(jw, Integer.valueOf(value.action));
        jw.name("origin");
        this.intAdapter.toJson(jw, Integer.valueOf(value.origin));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        return SizedString.build(41, "GeneratedJsonAdapter(MessageActionDoArgs)");
    }
}
