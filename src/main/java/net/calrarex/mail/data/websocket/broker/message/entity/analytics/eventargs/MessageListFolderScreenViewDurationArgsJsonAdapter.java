/*
 * Moshi adapter for MessageListFolderScreenViewDurationArgs, reading and writing an object with
 * required keys "folder_id" (long), "filter" (int) and "duration" (long). The constructor builds
 * the key table and two adapters: a long adapter shared by both long keys and an int adapter.
 * fromJson fills nullable temporaries in any key order, skips unknown keys and throws at once on a
 * null value. After endObject it checks for missing keys in the order folder_id, filter, duration.
 * toJson writes the three keys in that same order.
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
 * Moshi adapter for {@link MessageListFolderScreenViewDurationArgs}.
 */
public final class MessageListFolderScreenViewDurationArgsJsonAdapter
        extends JsonAdapter
{

    /**
     * Key table: folder_id is 0, filter is 1 and duration is 2, matching the switch cases.
     */
    public final JsonReader.Options    options;
    /**
     * Used for both folder_id and duration.
     */
    public final JsonAdapter<Long>     longAdapter;
    public final JsonAdapter<Integer>  intAdapter;

    /**
     * @param mo the moshi instance
     */
    public MessageListFolderScreenViewDurationArgsJsonAdapter(Moshi mo)
    {
        super();
        this.options = JsonReader.Options.of("folder_id", "filter", "duration");
        // The label "folderId" only accompanies the lookup; the same adapter later reads duration
        // too.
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
        Long tmp_duration;
        // All three temporaries start null, so after the loop null marks a key that never
        // appeared.
        for (tmp_folderId = null, tmp_filter = null, tmp_duration = null; rd.hasNext(); ) {
            switch (rd.selectName(this.options)) {
                case -1:
                    rd.skipName();
                    rd.skipValue();
                    break;
                case 0:
                    tmp_folderId = this.longAdapter.fromJson(rd);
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
                case 2:
                    // Duration is read with the shared long adapter, with its own null check and
                    // names.
                    tmp_duration = this.longAdapter.fromJson(rd);
                    if (tmp_duration == null)
                        throw Util.unexpectedNull("duration",
                                "duration", rd);
                    break;
            }
        }
        rd.endObject();
        // Missing checks follow declaration order, so {"duration":10} is reported as missing
        // folder_id.
        if (tmp_folderId == null)
            throw Util.missingProperty("folderId", "folder_id", rd);
        long tmp_folderId_ = tmp_folderId.longValue();
        if (tmp_filter == null)
            throw Util.missingProperty("filter", "filter", rd);
        int tmp_filter_ = tmp_filter.intValue();
        if (tmp_duration == null)
            throw Util.missingProperty("duration", "duration", rd);
        // Each temporary was checked just before it was unboxed, so these conversions cannot
        // throw.
        return new MessageListFolderScreenViewDurationArgs(tmp_folderId_, tmp_filter_,
                tmp_duration.longValue());
    }

    @Override
    public void toJson(JsonWriter jw, Object _value)
            throws IOException
    {
        MessageListFolderScreenViewDurationArgs value = (MessageListFolderScreenViewDurationArgs) _value;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jw.beginObject();
        // The output key order is fixed, whatever order the input used.
        jw.name("folder_id");
        this.longAdapter.toJson(jw, Long.valueOf(value.folderId));
        jw.name("filter");
        this.intAdapter.toJson(jw, Integer.valueOf(value.filter));
        jw.name("duration");
        this.longAdapter.toJson(jw, Long.valueOf(value.duration));
        jw.endObject();
    }

    @Override
    public String toString()
    {
        // The number 61 equals the character count of the literal.
        return SizedString.build(61, "GeneratedJsonAdapter(MessageListFolderScreenViewDurationArgs)");
    }
}
