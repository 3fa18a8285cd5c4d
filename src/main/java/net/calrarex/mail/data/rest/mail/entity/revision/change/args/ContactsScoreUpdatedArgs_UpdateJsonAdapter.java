/*
 * Converts one ContactsScoreUpdatedArgs.Update to and from a JSON object with a string key email
 * and a numeric key activity_score. fromJson reads members in any order, keeps the last value of
 * each, skips unknown names, and builds the entry only when both keys were seen. The boxed Float
 * holder lets a missing score be told apart from a score of 0. toJson writes email and then
 * activity_score, and rejects a null argument.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ContactsScoreUpdatedArgs_UpdateJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> floatAdapter;

    public ContactsScoreUpdatedArgs_UpdateJsonAdapter(Moshi moshi) {
        // Index 0 is email, 1 is activity_score and -1 is any other key.
        JsonReader.Options options = JsonReader.Options.of("email", "activity_score");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "email");
        this.stringAdapter = adapter;
        // Float.TYPE requests Moshi's adapter for the primitive float rather than the boxed Float
        // class.
        JsonAdapter<Float> scoreAdapter = moshi.adapter(Float.TYPE, emptySet, "activityScore");
        this.floatAdapter = scoreAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String email = null;
        // Boxed so that null can mean not yet seen; a primitive would default to 0 and hide a
        // missing activity_score.
        Float activityScore = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(jsonReader);
                    if (value != null) {
                        email = value;
                    } else {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                } else if (index == 1 && (activityScore = this.floatAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("activityScore", "activity_score", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // email is checked before the score, so {} reports email as missing, while {"email": "x"}
        // reports activityScore as missing.
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        } else if (activityScore != null) {
            // Unboxes the score for the primitive constructor parameter; for {"email": "a",
            // "activity_score": 2.5} this builds Update("a", 2.5f).
            return new ContactsScoreUpdatedArgs.Update(email, activityScore.floatValue());
        } else {
            throw Util.missingProperty("activityScore", "activity_score", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsScoreUpdatedArgs.Update update = (ContactsScoreUpdatedArgs.Update) value;
        if (update != null) {
            jsonWriter.beginObject();
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, update.email);
            jsonWriter.name("activity_score");
            // Boxes the primitive score because the adapter takes a Float object.
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(update.activityScore));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(53, "GeneratedJsonAdapter(ContactsScoreUpdatedArgs.Update)");
    }
}
