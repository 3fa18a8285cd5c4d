/*
 * Moshi adapter for Folder. fromJson reads the six keys named in options, skipping others, and
 * rejects JSON null for every field except position. After the object ends, it checks in
 * declaration order that each required field was seen, and only then calls the Folder constructor.
 * Both counter blocks go through one shared Counters adapter, when reading and in toJson, which
 * writes all six keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FolderJsonAdapter extends JsonAdapter {
    /**
     * The order gives selectName's indices: 0 id, 1 name, 2 flags, 3 position, 4 messages, 5
     * threads.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "flags", "position", "messages", "threads");
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Integer> flagsAdapter;
    public final JsonAdapter<Long> positionAdapter;
    /**
     * Shared by messages and threads, though it was created with the field name messageCounters.
     */
    public final JsonAdapter<Folder.Counters> countersAdapter;

    public FolderJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // id and flags use primitive types because the Folder constructor takes long and int;
        // position uses boxed Long because it may be null.
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.flagsAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.positionAdapter = moshi.adapter(Long.class, emptySet, "position");
        this.countersAdapter = moshi.adapter(Folder.Counters.class, emptySet, "messageCounters");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long id = null;
        String name = null;
        Long position = null;
        Folder.Counters messageCounters = null;
        Folder.Counters threadCounters = null;
        Integer flags = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                id = this.idAdapter.fromJson(jsonReader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            } else if (index == 1) {
                name = this.nameAdapter.fromJson(jsonReader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else if (index == 2) {
                flags = this.flagsAdapter.fromJson(jsonReader);
                if (flags == null) {
                    throw Util.unexpectedNull("flags", "flags", jsonReader);
                }
            } else if (index == 3) {
                // No null check: position may be missing or JSON null, and either way stays null.
                position = this.positionAdapter.fromJson(jsonReader);
            } else if (index == 4) {
                messageCounters = this.countersAdapter.fromJson(jsonReader);
                if (messageCounters == null) {
                    // Errors name both the Java property and the JSON key, here messageCounters
                    // and messages.
                    throw Util.unexpectedNull("messageCounters", "messages", jsonReader);
                }
            } else if (index == 5 && (threadCounters = this.countersAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("threadCounters", "threads", jsonReader);
            }
        }
        jsonReader.endObject();
        // Missing fields are checked in this order and only the first one found is reported.
        // Example: an object with id, name, flags and messages but no threads passes four checks
        // and fails on threadCounters.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (flags == null) {
            throw Util.missingProperty("flags", "flags", jsonReader);
        }
        if (messageCounters == null) {
            throw Util.missingProperty("messageCounters", "messages", jsonReader);
        }
        if (threadCounters == null) {
            throw Util.missingProperty("threadCounters", "threads", jsonReader);
        }
        // The checks above keep id and flags non-null, so unboxing them cannot fail.
        return new Folder(id.longValue(), name, flags.intValue(), position, messageCounters, threadCounters);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Folder folder = (Folder) value;
        if (folder == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folder.id));
        jsonWriter.name("name");
        this.nameAdapter.toJson(jsonWriter, folder.name);
        jsonWriter.name("flags");
        this.flagsAdapter.toJson(jsonWriter, Integer.valueOf(folder.flags));
        jsonWriter.name("position");
        this.positionAdapter.toJson(jsonWriter, folder.position);
        jsonWriter.name("messages");
        this.countersAdapter.toJson(jsonWriter, folder.messageCounters);
        jsonWriter.name("threads");
        this.countersAdapter.toJson(jsonWriter, folder.threadCounters);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 28 is the length of the returned text.
        return StringFormat.withCapacity(28, "GeneratedJsonAdapter(Folder)");
    }
}
