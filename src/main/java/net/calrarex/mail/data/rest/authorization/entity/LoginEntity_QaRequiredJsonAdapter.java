/*
 * Converts LoginEntity.QaRequired to and from a JSON object with the keys qa_session_id,
 * expires_at and ttl. fromJson walks the object once, matches each name against the options table
 * and decodes the value with the shared string or long adapter, then checks that all three keys
 * were seen. toJson writes the same three keys in a fixed order. The adapters are looked up once
 * in the constructor and reused on every call.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class LoginEntity_QaRequiredJsonAdapter extends JsonAdapter<LoginEntity.QaRequired> {
  /**
   * The indices 0, 1 and 2 of these names are the switch cases in fromJson, so reordering the
   * names means reordering the cases too.
   */
  public final JsonReader.Options options = JsonReader.Options.of("qa_session_id", "expires_at", "ttl");

  public final JsonAdapter<String> stringAdapter;

  /**
   * One long adapter serves both expires_at and ttl.
   */
  public final JsonAdapter<Long> longAdapter;

  public LoginEntity_QaRequiredJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "qaSessionId");
    this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "expiresAt");
  }

  @Override
  public final LoginEntity.QaRequired fromJson(JsonReader reader) throws IOException {
    // The locals are nullable boxes, so "never seen" stays distinct from any real value, including
    // 0.
    String qaSessionId = null;
    Long expiresAt = null;
    Long ttl = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the index of a matching option, or -1 for any other name. Keys may
      // arrive in any order, and a repeated key overwrites the earlier value.
      switch (reader.selectName(this.options)) {
        case 0:
          qaSessionId = this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails at once with a JsonDataException that names both the Java
          // and the JSON name.
          if (qaSessionId == null) {
            throw Util.unexpectedNull("qaSessionId", "qa_session_id", reader);
          }
          break;
        case 1:
          expiresAt = this.longAdapter.fromJson(reader);
          if (expiresAt == null) {
            throw Util.unexpectedNull("expiresAt", "expires_at", reader);
          }
          break;
        case 2:
          ttl = this.longAdapter.fromJson(reader);
          if (ttl == null) {
            throw Util.unexpectedNull("ttl", "ttl", reader);
          }
          break;
        case -1:
          // Unknown name: skip it together with its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Once the object is closed, any key that never appeared fails with missingProperty. For
    // example, {"qa_session_id":"a","ttl":5} stops at the expiresAt check.
    if (qaSessionId == null) {
      throw Util.missingProperty("qaSessionId", "qa_session_id", reader);
    }
    if (expiresAt == null) {
      throw Util.missingProperty("expiresAt", "expires_at", reader);
    }
    if (ttl == null) {
      throw Util.missingProperty("ttl", "ttl", reader);
    }
    // Both Long values are non-null at this point, so unboxing them into the long parameters
    // cannot throw.
    return new LoginEntity.QaRequired(qaSessionId, expiresAt, ttl);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginEntity.QaRequired value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("qa_session_id");
    this.stringAdapter.toJson(writer, value_.qaSessionId);
    writer.name("expires_at");
    // The primitive field is boxed to Long so it can pass through the JsonAdapter<Long>.
    this.longAdapter.toJson(writer, (Long) value_.expiresAt);
    writer.name("ttl");
    this.longAdapter.toJson(writer, (Long) value_.ttl);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginEntity.QaRequired" + ")";
  }
}
