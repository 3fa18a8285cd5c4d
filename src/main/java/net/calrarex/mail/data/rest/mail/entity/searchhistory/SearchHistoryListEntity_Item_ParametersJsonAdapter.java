/*
 * Converts SearchHistoryListEntity.Item.Parameters to and from a JSON object with thirteen
 * optional keys. Four shared adapters cover the field types: one for String across six phrase
 * keys, one for Boolean across three flags, one for Long across two time bounds and one for List
 * of Long across the two folder lists. Reading accepts any subset of keys, in any order, and any
 * JSON null, with no required-property checks, and always passes all thirteen values to the
 * constructor. Writing emits every key in declaration order, including those whose value is null.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class SearchHistoryListEntity_Item_ParametersJsonAdapter extends JsonAdapter<SearchHistoryListEntity.Item.Parameters> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<List<Long>> listOfLongAdapter;

    public SearchHistoryListEntity_Item_ParametersJsonAdapter(Moshi moshi) {
        // Option positions 0 to 12 match the switch cases in fromJson one to one; adding a key
        // means appending it here and adding the matching case.
        JsonReader.Options options = JsonReader.Options.of("phrase", "phrase_body", "phrase_subject", "phrase_sender", "phrase_recipient", "phrase_attachment_name", "with_attachments", "with_icon", "unread", "time_since", "time_before", "folder_include", "folder_exclude");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves all six phrase keys; the name "phrase" is used only in error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "phrase");
        // Boolean.class, unlike a primitive type, gives an adapter that accepts JSON null, so the
        // three flags can decode to null.
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "withAttachments");
        // The boxed Long adapter, rather than Long.TYPE, lets time_since and time_before be null.
        this.longAdapter = moshi.adapter(Long.class, emptySet, "timeSince");
        // The folder lists decode to List of Long; a null list is allowed, but a null element
        // inside the list depends on the element adapter Moshi provides.
        this.listOfLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "folderIncludeList");
    }

    @Override
    public final void toJson(JsonWriter writer, SearchHistoryListEntity.Item.Parameters value_) throws IOException {
        SearchHistoryListEntity.Item.Parameters parameters = value_;
        if (parameters == null) {
            // This guards only the top-level object; null fields inside it go to the nullable
            // field adapters.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written even when its value is null; whether a null value appears in the
        // output depends on the JsonWriter's serializeNulls setting.
        writer.beginObject();
        writer.name("phrase");
        this.stringAdapter.toJson(writer, parameters.phrase);
        writer.name("phrase_body");
        this.stringAdapter.toJson(writer, parameters.phraseBody);
        writer.name("phrase_subject");
        this.stringAdapter.toJson(writer, parameters.phraseSubject);
        writer.name("phrase_sender");
        this.stringAdapter.toJson(writer, parameters.phraseSender);
        writer.name("phrase_recipient");
        this.stringAdapter.toJson(writer, parameters.phraseRecipient);
        writer.name("phrase_attachment_name");
        this.stringAdapter.toJson(writer, parameters.phraseAttachmentName);
        writer.name("with_attachments");
        this.booleanAdapter.toJson(writer, parameters.withAttachments);
        writer.name("with_icon");
        this.booleanAdapter.toJson(writer, parameters.withIcon);
        writer.name("unread");
        this.booleanAdapter.toJson(writer, parameters.unread);
        writer.name("time_since");
        this.longAdapter.toJson(writer, parameters.timeSince);
        writer.name("time_before");
        this.longAdapter.toJson(writer, parameters.timeBefore);
        writer.name("folder_include");
        this.listOfLongAdapter.toJson(writer, parameters.folderIncludeList);
        writer.name("folder_exclude");
        this.listOfLongAdapter.toJson(writer, parameters.folderExcludeList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(61, "GeneratedJsonAdapter(SearchHistoryListEntity.Item.Parameters)");
    }

    @Override
    public final SearchHistoryListEntity.Item.Parameters fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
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
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key outside them.
            switch (reader.selectName(this.options)) {
                // An unknown key's name and value are both skipped so the loop stays aligned at
                // the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null is stored as null with no error, unlike the required properties
                    // in the Item adapter.
                    phrase = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    phraseBody = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    phraseSubject = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    phraseSender = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    phraseRecipient = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    phraseAttachmentName = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    withAttachments = this.booleanAdapter.fromJson(reader);
                    break;
                case 7:
                    withIcon = this.booleanAdapter.fromJson(reader);
                    break;
                case 8:
                    unread = this.booleanAdapter.fromJson(reader);
                    break;
                case 9:
                    timeSince = this.longAdapter.fromJson(reader);
                    break;
                case 10:
                    timeBefore = this.longAdapter.fromJson(reader);
                    break;
                case 11:
                    folderIncludeList = this.listOfLongAdapter.fromJson(reader);
                    break;
                case 12:
                    folderExcludeList = this.listOfLongAdapter.fromJson(reader);
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    break;
            }
        }
        reader.endObject();
        // Keys that never appeared stay null, so an empty object {} yields a Parameters with every
        // field null.
        return new SearchHistoryListEntity.Item.Parameters(phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient, phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore, folderIncludeList, folderExcludeList);
    }
}
