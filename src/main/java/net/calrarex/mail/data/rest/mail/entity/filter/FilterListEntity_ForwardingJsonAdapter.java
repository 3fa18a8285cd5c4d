/*
 * Converts a FilterListEntity.Forwarding to and from a JSON object with three required keys:
 * confirmation_limit_reached, confirmed and unconfirmed. The constructor resolves a boolean
 * adapter, a List<String> adapter and a list adapter for the Unconfirmed element type from the
 * given Moshi. toJson and fromJson delegate each value to these adapters. Reading collects values
 * in any key order, ignores unknown keys, and then requires all three before building the object.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class FilterListEntity_ForwardingJsonAdapter extends JsonAdapter<FilterListEntity.Forwarding> {
  /**
   * Array positions map to selectName results 0, 1 and 2, which the fromJson switch depends on.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Boolean> confirmationLimitReachedAdapter;

  public final JsonAdapter<List<String>> confirmedListAdapter;

  public final JsonAdapter<List<FilterListEntity.Forwarding.Unconfirmed>> unconfirmedListAdapter;

  public FilterListEntity_ForwardingJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "confirmation_limit_reached", "confirmed", "unconfirmed" });
    this.confirmationLimitReachedAdapter = moshi.<Boolean>adapter(boolean.class, EmptySet.INSTANCE, "confirmationLimitReached");
    this.confirmedListAdapter = moshi.<List<String>>adapter(Types.newParameterizedType(List.class, new Type[] { String.class }), EmptySet.INSTANCE, "confirmedList");
    // Types.newParameterizedType builds the List<Unconfirmed> type, so Moshi decodes each element
    // with the adapter registered for Unconfirmed.
    this.unconfirmedListAdapter = moshi.<List<FilterListEntity.Forwarding.Unconfirmed>>adapter(Types.newParameterizedType(List.class, new Type[] { FilterListEntity.Forwarding.Unconfirmed.class }), EmptySet.INSTANCE, "unconfirmedList");
  }

  @Override
  public void toJson(JsonWriter writer, FilterListEntity.Forwarding value) throws IOException {
    // A null Forwarding throws a NullPointerException here instead of writing a JSON null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("confirmation_limit_reached");
    // The keys are written in a fixed order that matches the options array, whatever order they
    // were read in.
    this.confirmationLimitReachedAdapter.toJson(writer, value.confirmationLimitReached);
    writer.name("confirmed");
    this.confirmedListAdapter.toJson(writer, value.confirmedList);
    writer.name("unconfirmed");
    this.unconfirmedListAdapter.toJson(writer, value.unconfirmedList);
    writer.endObject();
  }

  @Override
  public FilterListEntity.Forwarding fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Boolean confirmationLimitReached = null;
    List<String> confirmedList = null;
    List<FilterListEntity.Forwarding.Unconfirmed> unconfirmedList = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // An unrecognised key is consumed together with its value so the reader stays aligned on
          // the next name.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          confirmationLimitReached = this.confirmationLimitReachedAdapter.fromJson(reader);
          // An explicit JSON null for a required key is rejected at once, naming both the Java
          // property and the JSON key, rather than being treated as absent.
          if (confirmationLimitReached == null) {
            throw Util.unexpectedNull("confirmationLimitReached", "confirmation_limit_reached", reader);
          }
          break;
        case 1:
          confirmedList = this.confirmedListAdapter.fromJson(reader);
          if (confirmedList == null) {
            throw Util.unexpectedNull("confirmedList", "confirmed", reader);
          }
          break;
        case 2:
          unconfirmedList = this.unconfirmedListAdapter.fromJson(reader);
          if (unconfirmedList == null) {
            throw Util.unexpectedNull("unconfirmedList", "unconfirmed", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Absence is caught here, after the object has closed. For example,
    // {"confirmed":[],"unconfirmed":[]} ends with a missing-property error for
    // confirmation_limit_reached. An empty list is still a value and passes.
    if (confirmationLimitReached == null) {
      throw Util.missingProperty("confirmationLimitReached", "confirmation_limit_reached", reader);
    }
    if (confirmedList == null) {
      throw Util.missingProperty("confirmedList", "confirmed", reader);
    }
    if (unconfirmedList == null) {
      throw Util.missingProperty("unconfirmedList", "unconfirmed", reader);
    }
    return new FilterListEntity.Forwarding(confirmationLimitReached, confirmedList, unconfirmedList);
  }

  @Override
  public String toString() {
    return StringFormat.build(49, "GeneratedJsonAdapter(FilterListEntity.Forwarding)");
  }
}
