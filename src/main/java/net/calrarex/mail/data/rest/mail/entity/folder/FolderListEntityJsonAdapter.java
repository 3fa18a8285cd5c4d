/*
 * Moshi adapter for FolderListEntity. It reads a revision and four arrays of folders and skips
 * unknown keys. Every field is required and none may be JSON null. Missing fields are reported
 * after the object ends, in declaration order. toJson writes the five keys back in a fixed order
 * through the same adapters.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class FolderListEntityJsonAdapter extends JsonAdapter {
    /**
     * Index order: 0 revision, 1 system, 2 visible, 3 hidden, 4 virtual.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "system", "visible", "hidden", "virtual");
    public final JsonAdapter<Long> revisionAdapter;
    /**
     * One List<Folder> adapter is shared by all four arrays.
     */
    public final JsonAdapter<List<Folder>> listAdapter;

    public FolderListEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.revisionAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        // Types.newParameterizedType builds the List<Folder> type so Moshi returns a list adapter
        // whose elements go through its Folder adapter; each element therefore meets the same
        // required-field checks as a single Folder.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Folder.class), emptySet, "systemList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long revision = null;
        List<Folder> systemList = null;
        List<Folder> visibleList = null;
        List<Folder> hiddenList = null;
        List<Folder> virtualList = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys reach the skip branch at the end; the nested ifs send index 0 to
            // revision and indices 1 to 4 to the lists.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // An empty JSON array yields an empty list, which passes this check; only
                        // JSON null is rejected.
                        systemList = this.listAdapter.fromJson(jsonReader);
                        if (systemList == null) {
                            throw Util.unexpectedNull("systemList", "system", jsonReader);
                        }
                    } else if (index == 2) {
                        visibleList = this.listAdapter.fromJson(jsonReader);
                        if (visibleList == null) {
                            throw Util.unexpectedNull("visibleList", "visible", jsonReader);
                        }
                    } else if (index == 3) {
                        hiddenList = this.listAdapter.fromJson(jsonReader);
                        if (hiddenList == null) {
                            throw Util.unexpectedNull("hiddenList", "hidden", jsonReader);
                        }
                    } else if (index == 4) {
                        virtualList = this.listAdapter.fromJson(jsonReader);
                        if (virtualList == null) {
                            throw Util.unexpectedNull("virtualList", "virtual", jsonReader);
                        }
                    }
                } else {
                    revision = this.revisionAdapter.fromJson(jsonReader);
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"revision":5,"system":[],"visible":[]} passes the revision, system and visible
        // checks and fails on hiddenList.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", jsonReader);
        }
        if (systemList == null) {
            throw Util.missingProperty("systemList", "system", jsonReader);
        }
        if (visibleList == null) {
            throw Util.missingProperty("visibleList", "visible", jsonReader);
        }
        if (hiddenList == null) {
            throw Util.missingProperty("hiddenList", "hidden", jsonReader);
        }
        if (virtualList == null) {
            throw Util.missingProperty("virtualList", "virtual", jsonReader);
        }
        // The check above keeps revision non-null, so unboxing it to long cannot fail.
        return new FolderListEntity(revision.longValue(), systemList, visibleList, hiddenList, virtualList);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FolderListEntity folderListEntity = (FolderListEntity) value;
        if (folderListEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("revision");
        this.revisionAdapter.toJson(jsonWriter, Long.valueOf(folderListEntity.revision));
        jsonWriter.name("system");
        // The shared list adapter is read into a local once and reused for all four arrays.
        JsonAdapter<List<Folder>> jsonAdapter = this.listAdapter;
        jsonAdapter.toJson(jsonWriter, folderListEntity.systemList);
        jsonWriter.name("visible");
        jsonAdapter.toJson(jsonWriter, folderListEntity.visibleList);
        jsonWriter.name("hidden");
        jsonAdapter.toJson(jsonWriter, folderListEntity.hiddenList);
        jsonWriter.name("virtual");
        jsonAdapter.toJson(jsonWriter, folderListEntity.virtualList);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the length of the returned text.
        return StringFormat.withCapacity(38, "GeneratedJsonAdapter(FolderListEntity)");
    }
}
