/*
 * Converts LoginFinalizeEntity to and from a JSON object keyed group_id, login_id, uid and alerts.
 * The constructor looks up one string adapter, a primitive long adapter and a List<String> adapter
 * from the given Moshi instance, and fromJson and toJson reuse them on every call. Reading stores
 * each known key's value in a local, skips unknown keys, and builds the entity only after the
 * object closes, so the key order in the input does not matter.
 */
package net.calrarex.mail.data.rest.authorization.entity;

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

public final class LoginFinalizeEntityJsonAdapter extends JsonAdapter {
    /**
     * The order of names here fixes the indices that selectName returns, and the switch in
     * fromJson depends on it: 0 is group_id, 1 is login_id, 2 is uid and 3 is alerts.
     */
    public final JsonReader.Options options;
    /**
     * Shared by group_id and login_id, since both are plain strings.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> uidAdapter;
    public final JsonAdapter<List<String>> alertListAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String groupId = null;
        String loginId = null;
        Long uid = null;
        List<String> alertList = null;

        while(reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    groupId = this.stringAdapter.fromJson(reader);
                    if (groupId == null) {
                        // An explicit JSON null for a required key fails at once; the error names
                        // both the Java property and the JSON key.
                        throw Util.unexpectedNull("groupId", "group_id", reader);
                    }
                    break;
                case 1:
                    loginId = this.stringAdapter.fromJson(reader);
                    if (loginId == null) {
                        throw Util.unexpectedNull("loginId", "login_id", reader);
                    }
                    break;
                case 2:
                    uid = this.uidAdapter.fromJson(reader);
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader);
                    }
                    break;
                case 3:
                    // No null check: alerts may be null or absent, and the entity then holds a
                    // null list.
                    alertList = this.alertListAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // Keys that never appeared fail only here, after the whole object is consumed. The checks
        // run in the order group_id, login_id, uid, so only the first missing key is reported.
        if (groupId == null) {
            throw Util.missingProperty("groupId", "group_id", reader);
        } else if (loginId == null) {
            throw Util.missingProperty("loginId", "login_id", reader);
        } else if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader);
        } else {
            // uid is unboxed to long for the constructor; the check above guarantees it is
            // non-null.
            return new LoginFinalizeEntity(groupId, loginId, uid, alertList);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        LoginFinalizeEntity entity = (LoginFinalizeEntity) value_;
        if (entity == null) {
            // A null value is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("group_id");
            this.stringAdapter.toJson(writer, entity.groupId);
            writer.name("login_id");
            this.stringAdapter.toJson(writer, entity.loginId);
            writer.name("uid");
            // The primitive uid is boxed to pass through the Long adapter.
            this.uidAdapter.toJson(writer, entity.uid);
            // The alerts key is written on every call, whether or not the list is null.
            writer.name("alerts");
            this.alertListAdapter.toJson(writer, entity.alertList);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(41, "GeneratedJsonAdapter(LoginFinalizeEntity)");
    }

    public LoginFinalizeEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("group_id", "login_id", "uid", "alerts");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty set means no qualifier annotations, and the last argument is the property name
        // Moshi uses in its error messages.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "groupId");
        this.uidAdapter = moshi.adapter(Long.TYPE, emptySet, "uid");
        this.alertListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "alertList");
    }
}
