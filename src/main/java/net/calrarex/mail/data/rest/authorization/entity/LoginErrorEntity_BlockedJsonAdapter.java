/*
 * Converts LoginErrorEntity.Blocked to and from a JSON object with the keys error and
 * account_blocked_page_url. fromJson reads the object once, decodes the code through Moshi's
 * ErrorCode adapter and the URL as a string, and rejects a null or missing value for either key.
 * toJson writes both keys in a fixed order. The delegate adapters are looked up once in the
 * constructor.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import errors.ErrorCode;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class LoginErrorEntity_BlockedJsonAdapter extends JsonAdapter<LoginErrorEntity.Blocked> {
  /**
   * Index 0 is error and index 1 is the URL, matching the cases in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("error", "account_blocked_page_url");

  /**
   * Whatever adapter Moshi supplies for ErrorCode decides how the "error" value is turned into an
   * ErrorCode.
   */
  public final JsonAdapter<ErrorCode> errorCodeAdapter;

  public final JsonAdapter<String> stringAdapter;

  public LoginErrorEntity_BlockedJsonAdapter(Moshi moshi) {
    this.errorCodeAdapter = moshi.adapter(ErrorCode.class, SetsKt.emptySet(), "errorType");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "accountBlockedPageUrl");
  }

  @Override
  public final LoginErrorEntity.Blocked fromJson(JsonReader reader) throws IOException {
    // The nullable locals show which keys have been seen; keys may come in any order, and a
    // duplicate overwrites the earlier value.
    ErrorCode errorType = null;
    String accountBlockedPageUrl = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          errorType = this.errorCodeAdapter.fromJson(reader);
          // A JSON null for error fails immediately with unexpectedNull.
          if (errorType == null) {
            throw Util.unexpectedNull("errorType", "error", reader);
          }
          break;
        case 1:
          accountBlockedPageUrl = this.stringAdapter.fromJson(reader);
          if (accountBlockedPageUrl == null) {
            throw Util.unexpectedNull("accountBlockedPageUrl", "account_blocked_page_url", reader);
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
    // After the object closes, an absent key fails with missingProperty; for example, {"error":…}
    // with no URL stops at the second check.
    if (errorType == null) {
      throw Util.missingProperty("errorType", "error", reader);
    }
    if (accountBlockedPageUrl == null) {
      throw Util.missingProperty("accountBlockedPageUrl", "account_blocked_page_url", reader);
    }
    return new LoginErrorEntity.Blocked(errorType, accountBlockedPageUrl);
  }

  @Override
  public final void toJson(JsonWriter writer, LoginErrorEntity.Blocked value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("error");
    this.errorCodeAdapter.toJson(writer, value_.errorType);
    writer.name("account_blocked_page_url");
    // Writes the URL string unchanged.
    this.stringAdapter.toJson(writer, value_.accountBlockedPageUrl);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(" + "LoginErrorEntity.Blocked" + ")";
  }
}
