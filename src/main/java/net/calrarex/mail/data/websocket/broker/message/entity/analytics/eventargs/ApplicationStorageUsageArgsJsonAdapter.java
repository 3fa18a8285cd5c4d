/*
 * Converts ApplicationStorageUsageArgs to and from a JSON object with eight keys. Three Moshi
 * adapters cover all of the fields. One, for primitive long, serves free and total; one, for
 * nullable Long, is shared by the five optional figures; the third handles the string-keyed
 * mailbox map, whose Mailbox values go through whatever adapter Moshi resolves for that type.
 * fromJson collects fields in any order and then requires free and total. toJson writes the keys
 * in the same order as the options table.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;

import app.attachment4.AttachmentWriter;

public final class ApplicationStorageUsageArgsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> freeAdapter;
    /**
     * Shared by code, cache, translation_dictionaries, application and other, although the lookup
     * names only code.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Map<String, ApplicationStorageUsageArgs.Mailbox>> mailboxMapAdapter;
    public final JsonReader.Options options;

    public ApplicationStorageUsageArgsJsonAdapter(Moshi moshi) {
        // Position in this list is the case number in fromJson's switch, from free at 0 to other
        // at 7. Reordering it without the switch would route values into the wrong fields.
        this.options = JsonReader.Options.of("free", "total", "code", "cache", "translation_dictionaries", "application", "mailboxes", "other");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.freeAdapter = moshi.adapter(Long.TYPE, emptySet, "free");
        this.longAdapter = moshi.adapter(Long.class, emptySet, "code");
        // Types.newParameterizedType builds the Map<String, Mailbox> type at runtime. Generic
        // arguments are erased, so Map.class alone would not name the key and value types.
        this.mailboxMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, ApplicationStorageUsageArgs.Mailbox.class), emptySet, "mailboxMap");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Long free = null;
        Long total = null;
        Long code = null;
        Long cache = null;
        Long translationDictionaries = null;
        Long application = null;
        Map<String, ApplicationStorageUsageArgs.Mailbox> map = null;
        Long other = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Keys that match no option are skipped together with their value, nested objects
                // included.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    free = this.freeAdapter.fromJson(jsonReader);
                    // free and total reject a JSON null with the key path. The optional figures
                    // below accept null and keep it.
                    if (free == null) {
                        throw Util.unexpectedNull("free", "free", jsonReader);
                    }
                    break;
                case 1:
                    // total reuses freeAdapter because both are primitive longs.
                    total = this.freeAdapter.fromJson(jsonReader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", jsonReader);
                    }
                    break;
                case 2:
                    // A repeated key overwrites the earlier value here, as it does in every other
                    // case.
                    code = this.longAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    cache = this.longAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    translationDictionaries = this.longAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    application = this.longAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    // A missing or null mailboxes key leaves the map null. There is no fallback to
                    // an empty map.
                    map = this.mailboxMapAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    other = this.longAdapter.fromJson(jsonReader);
                    break;
                // This branch is unreachable with eight options, since selectName only returns -1
                // through 7.
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, with free first. {"total":5} fails on free, and
        // {"free":5} fails on total. {"free":5,"total":9} succeeds, with the six other fields
        // null.
        if (free == null) {
            throw Util.missingProperty("free", "free", jsonReader);
        }
        long longValue = free.longValue();
        if (total != null) {
            return new ApplicationStorageUsageArgs(longValue, total.longValue(), code, cache, translationDictionaries, application, map, other);
        }
        throw Util.missingProperty("total", "total", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(ApplicationStorageUsageArgs)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ApplicationStorageUsageArgs applicationStorageUsageArgs = (ApplicationStorageUsageArgs) value;
        if (applicationStorageUsageArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("free");
        // The primitive free is boxed so that it can pass through the Long-typed adapter.
        this.freeAdapter.toJson(jsonWriter, Long.valueOf(applicationStorageUsageArgs.free));
        jsonWriter.name("total");
        // writes "total" through freeAdapter, then the name "code"
        AttachmentWriter.writeThenName(applicationStorageUsageArgs.total, this.freeAdapter, jsonWriter, "code");
        // The name code was already written by the helper call above. Naming it again here would
        // put two names in a row, which JsonWriter refuses.
        this.longAdapter.toJson(jsonWriter, applicationStorageUsageArgs.code);
        jsonWriter.name("cache");
        this.longAdapter.toJson(jsonWriter, applicationStorageUsageArgs.cache);
        jsonWriter.name("translation_dictionaries");
        this.longAdapter.toJson(jsonWriter, applicationStorageUsageArgs.translationDictionaries);
        jsonWriter.name("application");
        this.longAdapter.toJson(jsonWriter, applicationStorageUsageArgs.application);
        jsonWriter.name("mailboxes");
        // The map is passed as is, null included, so its adapter decides how a null map is
        // written.
        this.mailboxMapAdapter.toJson(jsonWriter, applicationStorageUsageArgs.mailboxMap);
        jsonWriter.name("other");
        this.longAdapter.toJson(jsonWriter, applicationStorageUsageArgs.other);
        jsonWriter.endObject();
    }
}
