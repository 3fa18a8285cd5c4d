/*
 * Reads and writes ForwardingRequestSetArgs as a JSON object with the keys email and request. The
 * string goes to Moshi's String adapter, and the nested request goes to whatever adapter Moshi
 * resolves for ForwardingAddress.Request. fromJson walks the keys once, ignores unknown ones and
 * fails on an explicit null for either field. After the object closes it demands both keys. toJson
 * always writes email and then request.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingAddress;

public final class ForwardingRequestSetArgsJsonAdapter extends JsonAdapter<ForwardingRequestSetArgs> {

    /**
     * Index 0 is email and index 1 is request, and this order must match the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email", "request");

    public final JsonAdapter<ForwardingAddress.Request> requestAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ForwardingRequestSetArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "email");
        // The request adapter is looked up from the Moshi instance, so the nested encoding is
        // whatever that instance resolves for the Request type.
        this.requestAdapter = moshi.adapter(ForwardingAddress.Request.class, emptySet, "request");
    }

    @Override
    public ForwardingRequestSetArgs fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String email = null;
        ForwardingAddress.Request request = null;
        while (jsonReader.hasNext()) {
            // selectName gives the index in options, or -1 for a key it does not recognise.
            int selectName = jsonReader.selectName(options);
            if (selectName == -1) {
                // unknown property: skip it
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                if (selectName == 0) {
                    email = stringAdapter.fromJson(jsonReader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                } else if (selectName == 1) {
                    // The nested value is consumed in full by requestAdapter, and an explicit null
                    // fails here rather than counting as absent.
                    request = requestAdapter.fromJson(jsonReader);
                    if (request == null) {
                        throw Util.unexpectedNull("request", "request", jsonReader);
                    }
                }
            }
        }
        jsonReader.endObject();
        // email is checked before request, so an object missing both keys reports email.
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        }
        if (request == null) {
            throw Util.missingProperty("request", "request", jsonReader);
        }
        return new ForwardingRequestSetArgs(email, request);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ForwardingRequestSetArgs args) throws IOException {
        // Null is refused, and nullSafe() is the wrapper that writes JSON null.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("email");
        stringAdapter.toJson(jsonWriter, args.email);
        // Keys are always written in this order, whatever order they arrived in when read.
        jsonWriter.name("request");
        requestAdapter.toJson(jsonWriter, args.request);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(ForwardingRequestSetArgs)");
    }

}
