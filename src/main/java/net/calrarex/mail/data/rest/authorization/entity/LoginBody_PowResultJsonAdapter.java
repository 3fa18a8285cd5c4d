/*
 * Converts between JSON objects with the keys id and values and LoginBody.PowResult using Moshi.
 * Both keys are required and must not be null, and other keys are skipped. The values array is
 * read and written through a List<String> adapter built from a parameterized type.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

public final class LoginBody_PowResultJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "values"});
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public LoginBody_PowResultJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Types.newParameterizedType describes List<String>, so Moshi supplies a collection
        // adapter whose elements are Strings rather than an adapter for the raw List.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "valueList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        List<String> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1 && (list = this.listOfStringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("valueList", "values", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before values, so if both are missing the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (list != null) {
            return new LoginBody.PowResult(id, list);
        }
        throw Util.missingProperty("valueList", "values", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoginBody.PowResult powResult = (LoginBody.PowResult) value;
        if (powResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, powResult.id);
        writer.name("values");
        this.listOfStringAdapter.toJson(writer, powResult.valueList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 is the character count of the string passed with it.
        return StringFormat.build(41, "GeneratedJsonAdapter(LoginBody.PowResult)");
    }
}
