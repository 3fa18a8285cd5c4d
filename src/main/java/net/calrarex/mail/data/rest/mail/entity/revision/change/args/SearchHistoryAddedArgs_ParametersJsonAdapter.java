/*
 * Converts the search-criteria object of a search-history addition to and from
 * SearchHistoryAddedArgs.Parameters. All thirteen properties are optional and nullable. A JSON
 * null and an absent name both leave the field null, so fromJson never fails for a missing value.
 * Four adapters obtained from Moshi are shared by fields of the same type. toJson writes every
 * name in one fixed order, whether or not its value is null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class SearchHistoryAddedArgs_ParametersJsonAdapter extends JsonAdapter<SearchHistoryAddedArgs.Parameters> {
  /**
   * The position of each name is the case number in fromJson, from 0 for "phrase" to 12 for
   * "folder_exclude". Reordering this list without renumbering the switch would put values into
   * the wrong fields.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("phrase", "phrase_body", "phrase_subject", "phrase_sender", "phrase_recipient", "phrase_attachment_name", "with_attachments", "with_icon", "unread", "time_since", "time_before", "folder_include", "folder_exclude");

  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonAdapter<Long> longAdapter;
  public final JsonAdapter<List<Long>> listOfLongAdapter;

  public SearchHistoryAddedArgs_ParametersJsonAdapter(Moshi moshi) {
    // One string adapter serves all six phrase fields. The name passed here is only the first
    // field that uses it.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phrase");
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "withAttachments");
    // Boxed Long, not long, so a JSON null is read as null instead of failing.
    this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "timeSince");
    this.listOfLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "folderIncludeList");
  }

  @Override
  public SearchHistoryAddedArgs.Parameters fromJson(JsonReader reader) throws IOException {
    // Every local starts as null, and that null is the value passed on for any name absent from
    // the input.
    String phrase = null;
    String phraseBody = null;
    String phraseSubject = null;
    String phraseSender = null;
    String phraseRecipient = null;
    String phraseAttachmentName = null;
    Boolean withAttachments = null;
    Boolean withIcon = null;
    Boolean unread = null;
    Long timeSince = null;
    Long timeBefore = null;
    List<Long> folderIncludeList = null;
    List<Long> folderExcludeList = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // There is no null check, unlike the required fields of SearchHistoryAddedArgs. An
          // explicit null simply overwrites any earlier value.
          phrase = stringAdapter.fromJson(reader);
          break;
        case 1:
          phraseBody = stringAdapter.fromJson(reader);
          break;
        case 2:
          phraseSubject = stringAdapter.fromJson(reader);
          break;
        case 3:
          phraseSender = stringAdapter.fromJson(reader);
          break;
        case 4:
          phraseRecipient = stringAdapter.fromJson(reader);
          break;
        case 5:
          phraseAttachmentName = stringAdapter.fromJson(reader);
          break;
        case 6:
          withAttachments = booleanAdapter.fromJson(reader);
          break;
        case 7:
          withIcon = booleanAdapter.fromJson(reader);
          break;
        case 8:
          unread = booleanAdapter.fromJson(reader);
          break;
        case 9:
          timeSince = longAdapter.fromJson(reader);
          break;
        case 10:
          timeBefore = longAdapter.fromJson(reader);
          break;
        case 11:
          // The list adapter reads a JSON array such as [3, 7] into a List<Long>. A JSON null
          // leaves the field null.
          folderIncludeList = listOfLongAdapter.fromJson(reader);
          break;
        case 12:
          folderExcludeList = listOfLongAdapter.fromJson(reader);
          break;
        // Unknown names and their values are skipped, so newer server fields do not break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The constructor also fills the alias fields from these values.
    return new SearchHistoryAddedArgs.Parameters(phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient, phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore, folderIncludeList, folderExcludeList);
  }

  @Override
  public void toJson(JsonWriter writer, SearchHistoryAddedArgs.Parameters value) throws IOException {
    // A null Parameters cannot be written by this adapter itself.
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    // With a JsonWriter that does not serialize nulls, Moshi drops a name whose value is null.
    // Otherwise every name appears, with null as its value where unset.
    writer.name("phrase");
    stringAdapter.toJson(writer, value.phrase);
    writer.name("phrase_body");
    stringAdapter.toJson(writer, value.phraseBody);
    writer.name("phrase_subject");
    stringAdapter.toJson(writer, value.phraseSubject);
    writer.name("phrase_sender");
    stringAdapter.toJson(writer, value.phraseSender);
    writer.name("phrase_recipient");
    stringAdapter.toJson(writer, value.phraseRecipient);
    writer.name("phrase_attachment_name");
    stringAdapter.toJson(writer, value.phraseAttachmentName);
    writer.name("with_attachments");
    booleanAdapter.toJson(writer, value.withAttachments);
    writer.name("with_icon");
    booleanAdapter.toJson(writer, value.withIcon);
    writer.name("unread");
    booleanAdapter.toJson(writer, value.unread);
    writer.name("time_since");
    longAdapter.toJson(writer, value.timeSince);
    writer.name("time_before");
    longAdapter.toJson(writer, value.timeBefore);
    writer.name("folder_include");
    listOfLongAdapter.toJson(writer, value.folderIncludeList);
    writer.name("folder_exclude");
    listOfLongAdapter.toJson(writer, value.folderExcludeList);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.build(55, "GeneratedJsonAdapter(SearchHistoryAddedArgs.Parameters)");
  }
}
