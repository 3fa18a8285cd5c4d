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

/**
 * Maps LoginFinalizeEntity to the JSON names group_id, login_id, uid and alerts.
 */
public final class LoginFinalizeEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> uidAdapter;
    public final JsonAdapter<List<String>> alertListAdapter;

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String groupId = null;
        String loginId = null;
        Long uid = null;
        List<String> alertList = null;

        while(reader.j()) {
            // Case numbers are positions in the options list built in the constructor. Reordering
            // one side without the other sends values to the wrong field.
            switch(reader.V(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.a0();
                    break;
                case 0:
                    groupId = this.stringAdapter.a(reader);
                    // An explicit null throws at once, while a missing key is caught after the
                    // loop. A repeated key keeps its last value.
                    if (groupId == null) {
                        throw Util.l("groupId", "group_id", reader);
                    }
                    break;
                case 1:
                    loginId = this.stringAdapter.a(reader);
                    if (loginId == null) {
                        throw Util.l("loginId", "login_id", reader);
                    }
                    break;
                case 2:
                    uid = this.uidAdapter.a(reader);
                    if (uid == null) {
                        throw Util.l("uid", "uid", reader);
                    }
                    break;
                case 3:
                    // alerts is optional, so an absent or null value leaves alertList null without
                    // an error.
                    alertList = this.alertListAdapter.a(reader);
                    break;
            }
        }

        reader.f();
        // The checks run in field order, so when several fields are missing only the first one is
        // reported.
        if (groupId == null) {
            throw Util.f("groupId", "group_id", reader);
        } else if (loginId == null) {
            throw Util.f("loginId", "login_id", reader);
        } else if (uid == null) {
            throw Util.f("uid", "uid", reader);
        } else {
            return new LoginFinalizeEntity(groupId, loginId, uid, alertList);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value_) throws IOException {
        LoginFinalizeEntity entity = (LoginFinalizeEntity) value_;
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("group_id");
            this.stringAdapter.f(writer, entity.groupId);
            writer.r("login_id");
            this.stringAdapter.f(writer, entity.loginId);
            writer.r("uid");
            // The primitive uid is boxed to Long for the adapter.
            this.uidAdapter.f(writer, entity.uid);
            writer.r("alerts");
            this.alertListAdapter.f(writer, entity.alertList);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 41 is the length of the literal, so keep the two in step if the text changes.
        return StringFormat.format(41, "GeneratedJsonAdapter(LoginFinalizeEntity)");
    }

    public LoginFinalizeEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("group_id", "login_id", "uid", "alerts");
        EmptySet emptySet = EmptySet.s;
        // A single String adapter serves both groupId and loginId.
        this.stringAdapter = moshi.b(String.class, emptySet, "groupId");
        this.uidAdapter = moshi.b(Long.TYPE, emptySet, "uid");
        this.alertListAdapter = moshi.b(Types.d(List.class, String.class), emptySet, "alertList");
    }
}
