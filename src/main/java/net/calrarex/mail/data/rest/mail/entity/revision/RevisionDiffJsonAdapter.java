/*
 * Maps RevisionDiff to a JSON object with five keys. revision and time are required numbers,
 * marker and marker_sequence_end are an optional string and boolean, and changes is a required
 * list of RevisionChange. Four adapters come from Moshi at construction: one long adapter shared
 * by revision and time, and one each for the string, the Boolean and the change list. Reading
 * accepts keys in any order, skips unknown ones, leaves the optional fields null when absent and
 * enforces the required ones after the closing brace. Writing emits all five names in a fixed
 * order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.revision.change.RevisionChange;

import app.attachment4.AttachmentWriter;

public final class RevisionDiffJsonAdapter extends JsonAdapter {
    /**
     * Requested for List<RevisionChange>, so each element is read and written by the adapter Moshi
     * resolves for RevisionChange.
     */
    public final JsonAdapter<List<RevisionChange>> changeListAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index mapping: 0 revision, 1 time, 2 marker, 3 marker_sequence_end, 4 changes; any other key
     * yields -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "time", "marker", "marker_sequence_end", "changes");

    public final JsonAdapter<Long> longAdapter;

    public RevisionDiffJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        // Moshi's built-in String and Boolean adapters accept null, which lets marker and
        // markerSequenceEnd be null on both read and write; the long adapter is requested for the
        // primitive type.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "marker");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "markerSequenceEnd");
        Type newParameterizedType = Types.newParameterizedType(List.class, RevisionChange.class);
        this.changeListAdapter = moshi.adapter(newParameterizedType, emptySet, "changeList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long revision = null;
        Long time = null;
        String marker = null;
        Boolean markerSequenceEnd = null;
        List<RevisionChange> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<Long> longAdapter = this.longAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    continue;
                                }
                                // changes is the only non-numeric key that rejects a JSON null.
                                list = this.changeListAdapter.fromJson(jsonReader);
                                if (list == null) {
                                    throw Util.unexpectedNull("changeList", "changes", jsonReader);
                                }
                                continue;
                            }
                            // No null check here: an absent or JSON-null marker_sequence_end
                            // leaves the variable null, and the constructor accepts that.
                            markerSequenceEnd = this.booleanAdapter.fromJson(jsonReader);
                            continue;
                        }
                        // Like the flag, marker may end up null without any error.
                        marker = this.stringAdapter.fromJson(jsonReader);
                        continue;
                    }
                    time = longAdapter.fromJson(jsonReader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", jsonReader);
                    }
                    continue;
                }
                revision = longAdapter.fromJson(jsonReader);
                if (revision == null) {
                    throw Util.unexpectedNull("revision", "revision", jsonReader);
                }
                continue;
            }
            // For an unknown key, both its name and its full value are consumed before the next
            // key is read.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // The required checks run in the order revision, time, changes. For example, {"revision":
        // 7, "changes": []} fails on time, and marker and the flag are never checked.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", jsonReader);
        }
        long revisionValue = revision;
        if (time == null) {
            throw Util.missingProperty("time", "time", jsonReader);
        }
        long timeValue = time;
        if (list == null) {
            throw Util.missingProperty("changeList", "changes", jsonReader);
        }
        return new RevisionDiff(revisionValue, timeValue, marker, markerSequenceEnd, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value passes the cast and is rejected by the check that follows.
        RevisionDiff revisionDiff = (RevisionDiff) value;
        if (revisionDiff == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("revision");
        Long revision = revisionDiff.revision;
        JsonAdapter<Long> longAdapter = this.longAdapter;
        longAdapter.toJson(jsonWriter, revision);
        jsonWriter.name("time");
        // writes the time value, then the "marker" name
        AttachmentWriter.writeEntry(revisionDiff.time, longAdapter, jsonWriter, "marker");
        // The marker is written under the name emitted by the helper call above; a null marker
        // goes through the string adapter's null handling.
        this.stringAdapter.toJson(jsonWriter, revisionDiff.marker);
        jsonWriter.name("marker_sequence_end");
        this.booleanAdapter.toJson(jsonWriter, revisionDiff.markerSequenceEnd);
        jsonWriter.name("changes");
        List<RevisionChange> changeList = revisionDiff.changeList;
        this.changeListAdapter.toJson(jsonWriter, changeList);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(34, "GeneratedJsonAdapter(RevisionDiff)");
    }
}
