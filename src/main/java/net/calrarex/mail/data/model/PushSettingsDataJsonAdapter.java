/*
 * Reads and writes PushSettingsData as a JSON object with Moshi. Adapters for long, String,
 * boolean and Integer are resolved once in the constructor. fromJson gathers members into boxed
 * locals in any order, then requires accountId, email and pushEnabled to be present and non-null
 * before it builds the object. The two minute fields may be absent or null. toJson writes all five
 * members in a fixed order.
 */
package net.calrarex.mail.data.model;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

public final class PushSettingsDataJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Integer> integerAdapter;

  public final JsonAdapter<Long> longAdapter;

  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public PushSettingsDataJsonAdapter(Moshi moshi) {
    // Array positions are the case numbers used in fromJson.
    this.options = JsonReader.Options.of(new String[] { "accountId", "email", "pushEnabled", "notAfterMinute", "notBeforeMinute" });
    this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "accountId");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "pushEnabled");
    // This adapter is shared by both minute fields.
    this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "notAfterMinute");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // The value is boxed so that null can mark a member not yet seen, which a primitive long or
    // boolean cannot express.
    Long accountId = null;
    Boolean pushEnabled = null;
    String email = null;
    Integer notAfterMinute = null;
    Integer notBeforeMinute = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          accountId = this.longAdapter.fromJson(reader);
          if (accountId == null)
            throw Util.unexpectedNull("accountId", "accountId", reader); 
          break;
        case 1:
          email = this.stringAdapter.fromJson(reader);
          if (email == null)
            throw Util.unexpectedNull("email", "email", reader); 
          break;
        case 2:
          pushEnabled = this.booleanAdapter.fromJson(reader);
          if (pushEnabled == null)
            throw Util.unexpectedNull("pushEnabled", "pushEnabled", reader); 
          break;
        case 3:
          // There is no null check here, so an explicit null and an absent member both leave the
          // field null.
          notAfterMinute = this.integerAdapter.fromJson(reader);
          break;
        case 4:
          notBeforeMinute = this.integerAdapter.fromJson(reader);
          break;
        default:
          break;
      } 
    } 
    reader.endObject();
    if (accountId == null)
      throw Util.missingProperty("accountId", "accountId", reader); 
    // Unboxing comes only after the null check above, so it cannot throw NullPointerException.
    long accountIdValue = accountId;
    if (email == null)
      throw Util.missingProperty("email", "email", reader); 
    if (pushEnabled == null)
      throw Util.missingProperty("pushEnabled", "pushEnabled", reader); 
    boolean pushEnabledValue = pushEnabled;
    return new PushSettingsData(accountIdValue, email, pushEnabledValue, notAfterMinute, notBeforeMinute);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PushSettingsData data = (PushSettingsData) value;
    Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("accountId");
    // Primitive fields are boxed to match the delegate adapters' types.
    this.longAdapter.toJson(writer, Long.valueOf(data.accountId));
    writer.name("email");
    this.stringAdapter.toJson(writer, data.email);
    writer.name("pushEnabled");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(data.pushEnabled));
    writer.name("notAfterMinute");
    // Null minute values are passed to the adapter as they are.
    this.integerAdapter.toJson(writer, data.notAfterMinute);
    writer.name("notBeforeMinute");
    this.integerAdapter.toJson(writer, data.notBeforeMinute);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 38 is the character count of the literal.
    return StringFormat.build(38, "GeneratedJsonAdapter(PushSettingsData)");
  }
}
