/*
 * Converts LoginEntity.Success to and from a JSON object with the keys group_id, login_id, uid and
 * alerts. fromJson reads the object once in any key order, rejects nulls for the three required
 * keys and reports any that are missing after the object ends; alerts may be null or absent.
 * toJson writes all four keys in a fixed order. The three delegate adapters are resolved in the
 * constructor and reused.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;

public final class LoginEntity_SuccessJsonAdapter extends JsonAdapter<LoginEntity.Success> {
  /**
   * The positions 0 to 3 here must match the switch cases in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("group_id", "login_id", "uid", "alerts");

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Long> longAdapter;

  /**
   * Built for List<String> through Types.newParameterizedType; it backs the only optional key.
   */
  public final JsonAdapter<List<String>> nullableListOfStringAdapter;

  public LoginEntity_SuccessJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "groupId");
    this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "uid");
    this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "alertList");
  }

  @Override
  public final LoginEntity.Success fromJson(JsonReader reader) throws IOException {
    String groupId = null;
    String loginId = null;
    // Boxed, so an absent uid stays distinct from a uid of 0.
    Long uid = null;
    List<String> alertList = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // An unmatched name gives -1; a key that appears twice keeps its last value.
      switch (reader.selectName(this.options)) {
        case 0:
          groupId = this.stringAdapter.fromJson(reader);
          if (groupId == null) {
            // Rejects a JSON null right away, before the rest of the object is read.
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
          uid = this.longAdapter.fromJson(reader);
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader);
          }
          break;
        case 3:
          // This is the only key without a null check: a JSON null and an absent key both leave
          // alertList null.
          alertList = this.nullableListOfStringAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown name: skip it together with its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only group_id, login_id and uid are checked here; no check exists for alerts. For example,
    // {"group_id":"g","login_id":"l","uid":1} decodes with alertList null.
    if (groupId == null) {
      throw Util.missingProperty("groupId", "group_id", reader);
    }
    if (loginId == null) {
      throw Util.missingProperty("loginId", "login_id", reader);
    }
    if (uid == null) {
      throw Util.missingProperty("uid", "uid", reader);
    }
    return new LoginEntity.Success(groupId, loginId, uid, alertList);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginEntity.Success value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("group_id");
    this.stringAdapter.toJson(writer, value_.groupId);
    writer.name("login_id");
    this.stringAdapter.toJson(writer, value_.loginId);
    writer.name("uid");
    this.longAdapter.toJson(writer, (Long) value_.uid);
    writer.name("alerts");
    // alertList is handed to the list adapter as it is, null included.
    this.nullableListOfStringAdapter.toJson(writer, value_.alertList);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginEntity.Success" + ")";
  }
}
