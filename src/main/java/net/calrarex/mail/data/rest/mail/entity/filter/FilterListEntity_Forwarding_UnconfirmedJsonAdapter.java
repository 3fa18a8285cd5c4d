/*
 * Converts a FilterListEntity.Forwarding.Unconfirmed to and from a JSON object with a required
 * email string and a request object that may be null or absent. toJson writes both keys through
 * the adapters resolved in the constructor. fromJson skips unknown keys and requires only email
 * before building the object.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class FilterListEntity_Forwarding_UnconfirmedJsonAdapter extends
    JsonAdapter<FilterListEntity.Forwarding.Unconfirmed> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> emailAdapter;

  public final JsonAdapter<FilterListEntity.Forwarding.Unconfirmed.Request> requestAdapter;

  public FilterListEntity_Forwarding_UnconfirmedJsonAdapter(Moshi moshi) {
    // The array order fixes the selectName indexes: 0 for email, 1 for request.
    this.options = JsonReader.Options.of(new String[] { "email", "request" });
    this.emailAdapter = moshi.<String>adapter(String.class, EmptySet.INSTANCE, "email");
    this.requestAdapter = moshi.<FilterListEntity.Forwarding.Unconfirmed.Request>adapter(FilterListEntity.Forwarding.Unconfirmed.Request.class, EmptySet.INSTANCE, "request");
  }

  @Override
  public void toJson(JsonWriter writer, FilterListEntity.Forwarding.Unconfirmed value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("email");
    JsonAdapter<String> jsonAdapter = this.emailAdapter;
    String str = value.email;
    // value.request is handed to requestAdapter unchanged below, so a null request reaches that
    // adapter as is.
    jsonAdapter.toJson(writer, str);
    writer.name("request");
    this.requestAdapter.toJson(writer, value.request);
    writer.endObject();
  }

  @Override
  public FilterListEntity.Forwarding.Unconfirmed fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String email = null;
    FilterListEntity.Forwarding.Unconfirmed.Request request = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null for email fails at once, while a missing email is caught only after
          // endObject.
          email = this.emailAdapter.fromJson(reader);
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader);
          }
          break;
        case 1:
          // The request is optional, so null is accepted here
          request = this.requestAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Because request is never checked, {"email":"x"} yields an Unconfirmed with a null request.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader);
    }
    return new FilterListEntity.Forwarding.Unconfirmed(email, request);
  }

  @Override
  public String toString() {
    return StringFormat.build(61, "GeneratedJsonAdapter(FilterListEntity.Forwarding.Unconfirmed)");
  }
}
