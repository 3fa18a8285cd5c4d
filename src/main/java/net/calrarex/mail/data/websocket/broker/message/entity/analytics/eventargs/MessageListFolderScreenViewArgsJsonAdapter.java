/*
 * Converts between MessageListFolderScreenViewArgs and an object with a required long "folder_id"
 * and a required int "filter". The constructor prepares the key table and separate long and int
 * adapters, which fromJson and toJson both use. Reading skips unknown keys and rejects a null or
 * missing value for either key. Error messages name both the field folderId and the JSON key
 * folder_id. Writing emits folder_id, then filter.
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
 * Moshi adapter for {@link MessageListFolderScreenViewArgs}.
 */
public final class MessageListFolderScreenViewArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table in JSON names: "folder_id" is 0 and "filter" is 1.
     */
    public final JsonReader.Options    options;
    public final JsonAdapter<Long>     longAdapter;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public MessageListFolderScreenViewArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("folder_id", "filter");
        // The property label "folderId" is the field name, while the key table uses "folder_id".
        this.longAdapter = mo.adapter(Long.TYPE, EmptySet.INSTANCE, "folderId");
        this.intAdapter = mo.adapter(Integer.TYPE, EmptySet.INSTANCE, "filter");
    }

    @Override
    public Object fromJson(JsonReader rd)
            throws IOException
    {
        rd.beginObject();

        Long tmp_folderId;
        Integer tmp_filter;
        for (tmp_folderId = null, tmp_filter = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    // The long adapter reads the full 64-bit id, so ids above the int range
                    // survive the round trip.
                    tmp_folderId = this.longAdapter.fromJson(rd);
                    // The first argument of unexpectedNull is the field name and the second is the
                    // JSON key, so both appear in the error.
                    if (tmp_folderId == null)
                        throw Util.unexpectedNull("folderId",
                                "folder_id", rd);
                    break;
                case 1:
                    tmp_filter = this.intAdapter.fromJson(rd);
                    if (tmp_filter == null)
                        throw Util.unexpectedNull("filter",
                                "filter", rd);
                    break;
            }
        }
        rd.endObject();
        // The checks after endObject run folder id first, so an object lacking both keys reports
        // folder_id.
        if (tmp_folderId == null)
            throw Util.missingProperty("folderId", "folder_id", rd);
        // The id is unboxed before filter is checked, but that step cannot fail because the null
        // case was handled just above.
        long tmp_folderId_ = tmp_folderId.longValue();
        if (tmp_filter == null)
            throw Util.missingProperty("filter", "filter", rd);
        return new MessageListFolderScreenViewArgs(tmp_folderId_, tmp_filter.intValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        MessageListFolderScreenViewArgs value = (MessageListFolderScreenViewArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        // The JSON key is written here, not the field name.
        jw.name("folder_id");
        this.longAdapter.toJson(jw, Long.valueOf(value.folderId));
        jw.name("filter");
        this.intAdapter.toJson(jw, Integer.valueOf(value.filter));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        return SizedString.build(53, "GeneratedJsonAdapter(MessageListFolderScreenViewArgs)");
    }
}
