/*
 * Converts TelnoNorUpdatedArgs to and from a JSON object by handing each of the five top-level
 * keys to a delegate adapter obtained from Moshi, one per field type. The constructor resolves all
 * delegates once. toJson writes the keys in a fixed order, and fromJson loops over the incoming
 * names, matching each against the options table by index. Names that are not in the table are
 * skipped, and whatever was collected is passed to the model constructor at the end.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Maps TelnoNorUpdatedArgs to and from JSON keys mode, folder, category, rules and notification.
 * No key is required on read.
 */
public final class TelnoNorUpdatedArgsJsonAdapter
        extends JsonAdapter {
    /**
     * Its order defines the indexes returned by selectName: 0 mode, 1 folder, 2 category, 3 rules,
     * 4 notification; reordering it requires the same change to the branches in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Folder> folderAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Category> categoryAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Rules> rulesAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Notification> notificationAdapter;

    public TelnoNorUpdatedArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("mode", "folder", "category", "rules", "notification");
        // No qualifier annotations are requested, so Moshi returns its plain adapter for each
        // type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "mode");
        this.folderAdapter = moshi.adapter(TelnoNorUpdatedArgs.Folder.class, emptySet, "folder");
        this.categoryAdapter = moshi.adapter(TelnoNorUpdatedArgs.Category.class, emptySet, "category");
        this.rulesAdapter = moshi.adapter(TelnoNorUpdatedArgs.Rules.class, emptySet, "rules");
        this.notificationAdapter = moshi.adapter(TelnoNorUpdatedArgs.Notification.class, emptySet, "notification");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TelnoNorUpdatedArgs telnoNorUpdatedArgs = (TelnoNorUpdatedArgs) obj;
        // A null top-level value is refused here rather than written as JSON null.
        if (telnoNorUpdatedArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All five names are written every time, even when a field is null; the delegate decides
        // what a null value becomes.
        jsonWriter.beginObject();
        jsonWriter.name("mode");
        this.stringAdapter.toJson(jsonWriter, telnoNorUpdatedArgs.mode);
        jsonWriter.name("folder");
        this.folderAdapter.toJson(jsonWriter, telnoNorUpdatedArgs.folder);
        jsonWriter.name("category");
        this.categoryAdapter.toJson(jsonWriter, telnoNorUpdatedArgs.category);
        jsonWriter.name("rules");
        this.rulesAdapter.toJson(jsonWriter, telnoNorUpdatedArgs.rules);
        jsonWriter.name("notification");
        this.notificationAdapter.toJson(jsonWriter, telnoNorUpdatedArgs.notification);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Locals start null, and a key that never appears leaves its local that way.
        String str = null;
        TelnoNorUpdatedArgs.Folder folder = null;
        TelnoNorUpdatedArgs.Category category = null;
        TelnoNorUpdatedArgs.Rules rules = null;
        TelnoNorUpdatedArgs.Notification notification = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    str = this.stringAdapter.fromJson(jsonReader);
                } else if (index == 1) {
                    folder = this.folderAdapter.fromJson(jsonReader);
                } else if (index == 2) {
                    category = this.categoryAdapter.fromJson(jsonReader);
                } else if (index == 3) {
                    rules = this.rulesAdapter.fromJson(jsonReader);
                } else if (index == 4) {
                    notification = this.notificationAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Any mix of null fields is accepted, since the model constructor does no checking.
        return new TelnoNorUpdatedArgs(str, folder, category, rules, notification);
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(TelnoNorUpdatedArgs)");
    }
}
