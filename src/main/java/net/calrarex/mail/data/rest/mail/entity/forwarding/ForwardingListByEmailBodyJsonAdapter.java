/*
 * Converts the request body that carries a list of email addresses between JSON and
 * ForwardingListByEmailBody. The constructor gets a List<String> adapter from the shared Moshi
 * instance. fromJson walks the object and passes the "emails" value to that adapter to build the
 * body, and toJson writes the same single field back through it. The property is required, and a
 * JSON null for it is refused.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

public final class ForwardingListByEmailBodyJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "emails"; selectName returns -1 for any other key, and that key's name and value
     * are then skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("emails");
    public final JsonAdapter<List<String>> emailListAdapter;

    public ForwardingListByEmailBodyJsonAdapter(Moshi moshi) {
        this.emailListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "emailList");
    }

    /**
     * A repeated "emails" key keeps its last list. Example: {"emails":["a"],"other":1} skips
     * "other" and returns a body with one entry, while {} fails after the object is closed and
     * {"emails":null} fails at once.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<String> emailList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    emailList = this.emailListAdapter.fromJson(reader);
                    if (emailList == null) {
                        throw Util.unexpectedNull("emailList", "emails", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (emailList != null) {
            return new ForwardingListByEmailBody(emailList);
        }
        throw Util.missingProperty("emailList", "emails", reader);
    }

    /**
     * A null value is refused here, and the message names nullSafe() as the way to write nulls; an
     * object of another type fails on the cast before that check.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ForwardingListByEmailBody forwardingListByEmailBody = (ForwardingListByEmailBody) value;
        if (forwardingListByEmailBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("emails");
        List<String> emailList = forwardingListByEmailBody.emailList;
        this.emailListAdapter.toJson(writer, emailList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ForwardingListByEmailBody)");
    }
}
