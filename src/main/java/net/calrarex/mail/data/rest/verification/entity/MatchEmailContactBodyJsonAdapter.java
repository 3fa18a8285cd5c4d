/*
 * Moshi adapter that converts MatchEmailContactBody to and from a JSON object with four string
 * members and one string-array member. Reading matches each key by its position in the options
 * table, decodes strings through a shared String adapter and other_lsids through a List<String>
 * adapter, and builds the body only once every field is present and non-null. Writing emits the
 * five members in a fixed order under the same names. Keys in the options table, the case numbers
 * and the final presence checks must stay in the same order.
 */
package net.calrarex.mail.data.rest.verification.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class MatchEmailContactBodyJsonAdapter extends JsonAdapter<MatchEmailContactBody> {
    /**
     * Index 3 is other_lsids, the only key decoded by the list adapter.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> otherLoginIdListAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MatchEmailContactBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("context", "context_sid", "email_contact_id", "other_lsids", "client_app_id");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "context");
        // Types.newParameterizedType builds the List<String> type, so Moshi supplies a collection
        // adapter whose elements go through its String adapter.
        this.otherLoginIdListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "otherLoginIdList");
    }

    @Override
    public MatchEmailContactBody fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String context = null;
        String contextSid = null;
        String emailContactId = null;
        List<String> list = null;
        String clientAppId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unlisted keys are skipped together with their values instead of failing the
                // parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    context = this.stringAdapter.fromJson(reader);
                    if (context == null) {
                        throw Util.unexpectedNull("context", "context", reader);
                    }
                    break;
                case 1:
                    contextSid = this.stringAdapter.fromJson(reader);
                    if (contextSid == null) {
                        throw Util.unexpectedNull("contextSid", "context_sid", reader);
                    }
                    break;
                case 2:
                    emailContactId = this.stringAdapter.fromJson(reader);
                    if (emailContactId == null) {
                        throw Util.unexpectedNull("emailContactId", "email_contact_id", reader);
                    }
                    break;
                case 3:
                    // An explicit null array is rejected here, while an empty array is accepted
                    // and gives an empty list.
                    list = this.otherLoginIdListAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("otherLoginIdList", "other_lsids", reader);
                    }
                    break;
                case 4:
                    clientAppId = this.stringAdapter.fromJson(reader);
                    if (clientAppId == null) {
                        throw Util.unexpectedNull("cai", "client_app_id", reader);
                    }
                    break;
            }
        }
        // Presence is checked after the object closes, in field order, so only the first missing
        // key is reported. For example, an object lacking both other_lsids and client_app_id fails
        // on other_lsids.
        reader.endObject();
        if (context == null) {
            throw Util.missingProperty("context", "context", reader);
        } else if (contextSid == null) {
            throw Util.missingProperty("contextSid", "context_sid", reader);
        } else if (emailContactId == null) {
            throw Util.missingProperty("emailContactId", "email_contact_id", reader);
        } else if (list == null) {
            throw Util.missingProperty("otherLoginIdList", "other_lsids", reader);
        } else if (clientAppId != null) {
            return new MatchEmailContactBody(context, contextSid, emailContactId, list, clientAppId);
        } else {
            throw Util.missingProperty("cai", "client_app_id", reader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MatchEmailContactBody matchEmailContactBody) throws IOException {
        // Writing a null body throws NullPointerException, so nullable output needs nullSafe().
        Objects.requireNonNull(matchEmailContactBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("context");
        this.stringAdapter.toJson(jsonWriter, matchEmailContactBody.context);
        jsonWriter.name("context_sid");
        this.stringAdapter.toJson(jsonWriter, matchEmailContactBody.contextSid);
        jsonWriter.name("email_contact_id");
        this.stringAdapter.toJson(jsonWriter, matchEmailContactBody.emailContactId);
        jsonWriter.name("other_lsids");
        // The list is written as a JSON array through the same collection adapter used for
        // reading.
        this.otherLoginIdListAdapter.toJson(jsonWriter, matchEmailContactBody.otherLoginIdList);
        jsonWriter.name("client_app_id");
        this.stringAdapter.toJson(jsonWriter, matchEmailContactBody.clientAppId);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(43, "GeneratedJsonAdapter(MatchEmailContactBody)");
    }
}
