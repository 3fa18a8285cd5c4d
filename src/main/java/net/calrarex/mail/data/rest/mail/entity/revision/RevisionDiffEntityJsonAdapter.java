/*
 * Maps RevisionDiffEntity to a JSON object with a numeric last_revision key and a diff array, both
 * required. The list adapter is requested from Moshi for List<RevisionDiff>, so each array element
 * goes through whatever adapter Moshi resolves for RevisionDiff. Reading accepts keys in any
 * order, skips unknown ones and checks for both keys after the object closes. Writing emits
 * last_revision and then diff.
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

public final class RevisionDiffEntityJsonAdapter extends JsonAdapter {
    /**
     * Built for the parameterized type List<RevisionDiff>; without the element type, Moshi could
     * not pick an element adapter.
     */
    public final JsonAdapter<List<RevisionDiff>> diffListAdapter;
    /**
     * Index 0 is last_revision and index 1 is diff; any other key yields -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("last_revision", "diff");

    public final JsonAdapter<Long> longAdapter;

    public RevisionDiffEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "lastRevision");
        Type newParameterizedType = Types.newParameterizedType(List.class, RevisionDiff.class);
        this.diffListAdapter = moshi.adapter(newParameterizedType, emptySet, "diffList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long lastRevision = null;
        List<RevisionDiff> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    list = this.diffListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        // The error carries both the property name diffList and the JSON key diff,
                        // so the message points to either side of the mapping.
                        throw Util.unexpectedNull("diffList", "diff", jsonReader);
                    }
                    continue;
                }
                lastRevision = this.longAdapter.fromJson(jsonReader);
                if (lastRevision == null) {
                    throw Util.unexpectedNull("lastRevision", "last_revision", jsonReader);
                }
                continue;
            }
            jsonReader.skipName();
            // Skipping both the name and the value of an unknown key keeps the reader aligned for
            // the next hasNext call.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // last_revision is checked first, so an object with neither key reports last_revision as
        // missing.
        if (lastRevision == null) {
            throw Util.missingProperty("lastRevision", "last_revision", jsonReader);
        }
        long lastRevisionValue = lastRevision;
        if (list == null) {
            throw Util.missingProperty("diffList", "diff", jsonReader);
        }
        return new RevisionDiffEntity(lastRevisionValue, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value passes the cast and is rejected by the check that follows.
        RevisionDiffEntity revisionDiffEntity = (RevisionDiffEntity) value;
        if (revisionDiffEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("last_revision");
        Long lastRevision = revisionDiffEntity.lastRevision;
        this.longAdapter.toJson(jsonWriter, lastRevision);
        jsonWriter.name("diff");
        List<RevisionDiff> diffList = revisionDiffEntity.diffList;
        this.diffListAdapter.toJson(jsonWriter, diffList);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(RevisionDiffEntity)");
    }
}
