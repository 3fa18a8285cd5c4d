/*
 * Converts between DeliveryFilterUpdatedArgs.Filter and JSON objects whose "if" key holds
 * FilterCondition entries and whose "then" key holds FilterAction entries. Each list uses its own
 * parameterized Moshi list adapter built in the constructor. fromJson needs both keys to be
 * present and non-null. toJson writes "if" and then "then".
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition;

public final class DeliveryFilterUpdatedArgs_FilterJsonAdapter extends
        JsonAdapter {

    // region Fields

    public final JsonReader.Options options = JsonReader.Options.of("if", "then");
    /**
     * Decodes and encodes the "if" array; it is built from List<FilterCondition>, so each element
     * goes through Moshi's adapter for FilterCondition.
     */
    public final JsonAdapter<List<FilterCondition>> conditionsAdapter;
    public final JsonAdapter<List<FilterAction>> actionsAdapter;

    // endregion

    // region Constructor

    public DeliveryFilterUpdatedArgs_FilterJsonAdapter(Moshi moshi) {
        // The parameterized type keeps the element type that a plain List.class would lose, which
        // Moshi needs to pick the element adapter.
        conditionsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, FilterCondition.class),
                EmptySet.INSTANCE, "ifList");
        actionsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, FilterAction.class),
                EmptySet.INSTANCE, "thenList");
    }

    // endregion

    // region Overrides

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<FilterCondition> conditions = null;
        List<FilterAction> actions = null;

        while (reader.hasNext()) {
            // Returns 0 for "if", 1 for "then" and -1 for anything else.
            switch (reader.selectName(options)) {
                // Extra keys are consumed and ignored, so the loop keeps in step with the object's
                // structure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    conditions = conditionsAdapter.fromJson(reader);
                    // A JSON null for "if" fails here; an empty array is still accepted as an
                    // empty list.
                    if (conditions == null) {
                        throw Util.unexpectedNull("ifList", "if", reader);
                    }
                    break;
                case 1:
                    actions = actionsAdapter.fromJson(reader);
                    if (actions == null) {
                        throw Util.unexpectedNull("thenList", "then", reader);
                    }
                    break;
            }
        }

        // Both lists are checked only after the whole object has been read, so key order does not
        // matter.
        reader.endObject();
        // A missing "if" is reported first; a missing "then" is reported only when "if" was
        // present.
        if (conditions == null) {
            throw Util.missingProperty("ifList", "if", reader);
        } else if (actions == null) {
            throw Util.missingProperty("thenList", "then", reader);
        } else {
            return new DeliveryFilterUpdatedArgs.Filter(conditions, actions);
        }
    }

    @Override
    public final void toJson(JsonWriter v, Object value)
            throws IOException {
        DeliveryFilterUpdatedArgs.Filter value_ = (DeliveryFilterUpdatedArgs.Filter) value;
        // Null is not accepted; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The JSON keys if and then are written rather than the field names, which keeps the
        // output readable by fromJson.
        v.beginObject();
        v.name("if");
        conditionsAdapter.toJson(v, value_.conditions);
        v.name("then");
        actionsAdapter.toJson(v, value_.actions);
        v.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(54, "GeneratedJsonAdapter(DeliveryFilterUpdatedArgs.Filter)");
    }

    // endregion

}
