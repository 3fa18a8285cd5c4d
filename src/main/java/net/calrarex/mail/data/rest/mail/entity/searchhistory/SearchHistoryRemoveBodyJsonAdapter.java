/*
 * Converts SearchHistoryRemoveBody to and from a JSON object with the keys "expected_revision",
 * "revision_marker", "expect_modification" and "items". Only items is required; the other three
 * properties are optional, and fromJson records which of them appeared in an int mask. When all
 * three appeared, it calls the public four-argument constructor. Otherwise it calls a synthetic
 * constructor, looked up once by reflection and cached, that takes the mask and fills in defaults
 * for the properties that were absent. Writing always emits all four keys in a fixed order.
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
import java.lang.reflect.Constructor;
import java.util.List;

public final class SearchHistoryRemoveBodyJsonAdapter extends JsonAdapter<SearchHistoryRemoveBody> {

    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Holds the synthetic constructor, filled in the first time a body lacks an optional key;
     * volatile makes a stored reference visible to other threads.
     */
    public volatile Constructor<SearchHistoryRemoveBody> constructorRef;

    public SearchHistoryRemoveBodyJsonAdapter(Moshi moshi) {
        // Indices 0 to 3 follow this order; each of the first three indices also owns the mask bit
        // with the same number.
        JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "items");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Boxed adapters for the three optional properties accept JSON null.
        this.longAdapter = moshi.adapter(Long.class, emptySet, "expectedRevision");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
        // The items list is the only required property and holds strings, unlike the Long folder
        // lists in Parameters.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "itemIdList");
    }

    @Override
    public final void toJson(JsonWriter writer, SearchHistoryRemoveBody value_) throws IOException {
        SearchHistoryRemoveBody searchHistoryRemoveBody = value_;
        if (searchHistoryRemoveBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        // The optional fields are written as they are, including null.
        this.longAdapter.toJson(writer, searchHistoryRemoveBody.expectedRevision);
        writer.name("revision_marker");
        this.stringAdapter.toJson(writer, searchHistoryRemoveBody.revisionMarker);
        writer.name("expect_modification");
        this.booleanAdapter.toJson(writer, searchHistoryRemoveBody.expectModification);
        writer.name("items");
        this.listOfStringAdapter.toJson(writer, searchHistoryRemoveBody.itemIdList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(SearchHistoryRemoveBody)");
    }

    @Override
    public final SearchHistoryRemoveBody fromJson(JsonReader reader) {
        try {
            SearchHistoryRemoveBody searchHistoryRemoveBody;
            reader.beginObject();
            List<String> itemIdList = null;
            // Cleared bits mark the optional properties that were present; the synthetic constructor defaults the rest.
            int mask = -1;
            Boolean expectModification = null;
            Long expectedRevision = null;
            String revisionMarker = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // items is the only property read with an immediate null
                                    // check, so an explicit null fails here.
                                    itemIdList = this.listOfStringAdapter.fromJson(reader);
                                    if (itemIdList == null) {
                                        throw Util.unexpectedNull("itemIdList", "items", reader);
                                    }
                                }
                            } else {
                                expectModification = this.booleanAdapter.fromJson(reader);
                                // -5 clears bit 2 (value 4); a key present with JSON null still
                                // clears its bit, so an explicit null is kept rather than
                                // defaulted.
                                mask &= -5;
                            }
                        } else {
                            revisionMarker = this.stringAdapter.fromJson(reader);
                            // -3 clears bit 1 (value 2) for revision_marker.
                            mask &= -3;
                        }
                    } else {
                        expectedRevision = this.longAdapter.fromJson(reader);
                        // -2 clears bit 0 (value 1) for expected_revision.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 & -2 & -3 & -5 is -8 (binary ...11111000), so this branch runs only when all
            // three optional keys appeared and no defaulting is needed.
            if (mask == -8) {
                // items is still required on this path, and when it is missing the error is raised
                // here.
                if (itemIdList != null) {
                    return new SearchHistoryRemoveBody(expectedRevision, revisionMarker, expectModification, itemIdList);
                }
                throw Util.missingProperty("itemIdList", "items", reader);
            }
            Constructor<SearchHistoryRemoveBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the four property types, then the int mask, then Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER type.
                Class<?>[] parameterTypes = {Long.class, String.class, Boolean.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = SearchHistoryRemoveBody.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            if (itemIdList != null) {
                // If only expected_revision appeared, mask is -2, so bits 1 and 2 stay set and the
                // synthetic constructor defaults revisionMarker and expectModification; null fills
                // the marker slot.
                searchHistoryRemoveBody = constructor.newInstance(expectedRevision, revisionMarker, expectModification, itemIdList, Integer.valueOf(mask), null);
            } else {
                throw Util.missingProperty("itemIdList", "items", reader);
            }
            return searchHistoryRemoveBody;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
