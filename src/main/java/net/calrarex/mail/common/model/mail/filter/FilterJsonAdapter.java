/*
 * Converts a Filter to and from a JSON object with the keys id, conditionList and actionList,
 * using three adapters resolved once from the Moshi instance. Reading collects the three values in
 * any key order and requires all of them. It then passes them to the Filter constructor as a long,
 * a condition list and an action list. Writing emits the three keys in that fixed order.
 */
package net.calrarex.mail.common.model.mail.filter;

import util.StringFormat;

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

public final class FilterJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<List<FilterCondition<?>>> conditionListAdapter;
    public final JsonAdapter<List<FilterAction>> actionListAdapter;

    public FilterJsonAdapter(Moshi moshi) {
        options = JsonReader.Options.of(new String[]{"id", "conditionList", "actionList"});
        idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // Builds the type List<FilterCondition<?>>, where the wildcard has a single Object upper
        // bound. One adapter from the Moshi instance therefore serves list elements of every
        // condition kind.
        conditionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(FilterCondition.class, new Util.WildcardTypeImpl(new Type[]{Object.class}, Util.EMPTY_TYPE_ARRAY))), EmptySet.INSTANCE, "conditionList");
        actionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterAction.class), EmptySet.INSTANCE, "actionList");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        List conditions2 = null;
        List<FilterAction> filterActions = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) {
						if (options != 2) continue;

						filterActions = actionListAdapter.fromJson(reader);
						if (filterActions == null) {
							throw Util.unexpectedNull("actionList", "actionList", reader);
						}
					}
					else {
						conditions2 = conditionListAdapter.fromJson(reader);
						if (conditions2 == null) {
							throw Util.unexpectedNull("conditionList", "conditionList", reader);
						}
					}
				}
				else {
					id = idAdapter.fromJson(reader);
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader);
					}
				}
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The required keys are checked in the order id, conditionList, actionList. When several
        // are missing, the error names the first of these.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // The id is unboxed here, so Filter receives a primitive long.
        long longValue = id.longValue();
        if (conditions2 == null) {
            throw Util.missingProperty("conditionList", "conditionList", reader);
        }
        if (filterActions != null) {
            return new Filter(longValue, conditions2, filterActions);
        }
        throw Util.missingProperty("actionList", "actionList", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Filter filter = (Filter) value;
        // A null Filter throws; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (filter == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed with Long.valueOf because idAdapter takes a Long.
        idAdapter.toJson(writer, Long.valueOf(filter.id));
        writer.name("conditionList");
        conditionListAdapter.toJson(writer, filter.conditionList);
        writer.name("actionList");
        actionListAdapter.toJson(writer, filter.actionList);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(28, "GeneratedJsonAdapter(Filter)");
    }
}
