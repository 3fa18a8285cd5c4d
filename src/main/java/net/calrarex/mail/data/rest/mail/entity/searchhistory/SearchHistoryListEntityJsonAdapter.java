/*
 * Converts SearchHistoryListEntity to and from a JSON object with the keys "revision" and "items".
 * The constructor resolves one adapter for the primitive long and one for a list of Item from the
 * given Moshi instance; the list adapter in turn uses Moshi's adapter for Item. Reading collects
 * each known key, skips unknown keys, and builds the entity only after the object closes, throwing
 * if either property was null or absent. Writing always emits both keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

public final class SearchHistoryListEntityJsonAdapter extends JsonAdapter<SearchHistoryListEntity> {

    /**
     * Index 0 is "revision" and 1 is "items"; selectName returns these positions, so their order
     * must match the branches in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<List<SearchHistoryListEntity.Item>> listOfItemAdapter;

    public SearchHistoryListEntityJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("revision", "items");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Long.TYPE asks for the primitive long adapter, which does not accept JSON null; a null
        // is still checked for below.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        this.listOfItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchHistoryListEntity.Item.class), emptySet, "itemList");
    }

    @Override
    public final void toJson(JsonWriter writer, SearchHistoryListEntity value_) throws IOException {
        SearchHistoryListEntity searchHistoryListEntity = value_;
        // A null entity is rejected here; a nullable field or list element needs this adapter
        // wrapped with nullSafe().
        if (searchHistoryListEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("revision");
        // The primitive revision is boxed so it can pass through the generic Long adapter.
        this.longAdapter.toJson(writer, Long.valueOf(searchHistoryListEntity.revision));
        writer.name("items");
        this.listOfItemAdapter.toJson(writer, searchHistoryListEntity.itemList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(SearchHistoryListEntity)");
    }

    @Override
    public final SearchHistoryListEntity fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long revision = null;
        List<SearchHistoryListEntity.Item> itemList = null;
        while (reader.hasNext()) {
            // -1 means the key is not among the options; if a key appears twice, the later value
            // overwrites the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        itemList = this.listOfItemAdapter.fromJson(reader);
                        if (itemList == null) {
                            throw Util.unexpectedNull("itemList", "items", reader);
                        }
                    }
                } else {
                    revision = this.longAdapter.fromJson(reader);
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                }
            } else {
                // The name and value of an unknown key are both skipped, so new server fields do
                // not break decoding.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required-property checks run only after endObject, so the whole object is consumed
        // before any missing key is reported.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        }
        long revisionValue = revision.longValue();
        if (itemList != null) {
            return new SearchHistoryListEntity(revisionValue, itemList);
        }
        throw Util.missingProperty("itemList", "items", reader);
    }
}
