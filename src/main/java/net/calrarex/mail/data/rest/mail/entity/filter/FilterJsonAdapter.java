/*
 * Converts Filter to and from a JSON object whose keys "id", "if" and "then" map to the properties
 * filterId, ifList and thenList. The two lists go through parameterized List adapters built once
 * from Moshi, which pass each element to the adapter Moshi resolves for FilterCondition or
 * FilterAction. Reading skips unknown keys and fails at once on an explicit null. After the object
 * closes, it demands all three keys, checked in the order id, if, then. Writing emits id, if and
 * then, and throws on a null filter.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class FilterJsonAdapter extends JsonAdapter<Filter> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<List<FilterCondition>> ifListAdapter;
    public final JsonAdapter<List<FilterAction>> thenListAdapter;

    public FilterJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "if", "then");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // Types.newParameterizedType builds the List<FilterCondition> type, so Moshi returns an
        // adapter for that element type rather than for a raw List.
        this.ifListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterCondition.class), EmptySet.INSTANCE, "ifList");
        this.thenListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterAction.class), EmptySet.INSTANCE, "thenList");
    }

    @Override
    public final Filter fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        List<FilterCondition> ifList = null;
        List<FilterAction> thenList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (thenList = this.thenListAdapter.fromJson(reader)) == null) {
                            // An empty list is accepted; only a null value is rejected. Errors
                            // carry both the property name and the JSON key, here thenList and
                            // then.
                            throw Util.unexpectedNull("thenList", "then", reader);
                        }
                    } else if ((ifList = this.ifListAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("ifList", "if", reader);
                    }
                } else if ((id = this.idAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is unboxed only after its null check. After that, a missing "if" is reported before a
        // missing "then".
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long idValue = id.longValue();
        if (ifList == null) {
            throw Util.missingProperty("ifList", "if", reader);
        } else if (thenList != null) {
            return new Filter(idValue, ifList, thenList);
        } else {
            throw Util.missingProperty("thenList", "then", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Filter input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // The property is filterId on Filter, but it is written under the key "id", matching
            // what fromJson reads.
            this.idAdapter.toJson(writer, Long.valueOf(input.filterId));
            writer.name("if");
            this.ifListAdapter.toJson(writer, input.ifList);
            writer.name("then");
            this.thenListAdapter.toJson(writer, input.thenList);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(28, "GeneratedJsonAdapter(Filter)");
    }
}
