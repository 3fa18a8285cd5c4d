/*
 * Converts CountryCodes to and from a JSON object with three required string members. Reading
 * walks the object's names once, matches each against a fixed option list, skips unknown members
 * and keeps the last value seen for each known one. An explicit JSON null fails at once. After the
 * object closes, any code that was never set fails with a missingProperty error. Writing emits the
 * three members in a fixed order.
 */
package net.calrarex.mail.data.rest.location.entity;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CountryCodesJsonAdapter extends JsonAdapter<CountryCodes> {
    /**
     * Each name's index in this list is the case label that handles it in fromJson, so the order
     * must stay alpha2, alpha3, numeric.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public final CountryCodes fromJson(final JsonReader reader) throws IOException {
        String alpha2 = null;
        String alpha3 = null;
        String numeric = null;
        reader.beginObject();

        // The body of the outer loop always ends in a return or a throw, so it runs exactly once.
        while (true) {
            while (reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // selectName yields -1 for names outside the options; both the name and its
                    // whole value, nested content included, are skipped so that reading continues
                    // at the next member.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        alpha2 = this.stringAdapter.fromJson(reader);
                        // A present but null member, as in {"alpha2":null}, fails here rather than
                        // later as a missing property.
                        if (alpha2 == null) {
                            throw Util.unexpectedNull("alpha2", "alpha2", reader);
                        }
                        break;
                    case 1:
                        alpha3 = this.stringAdapter.fromJson(reader);
                        if (alpha3 == null) {
                            throw Util.unexpectedNull("alpha3", "alpha3", reader);
                        }
                        break;
                    case 2:
                        numeric = this.stringAdapter.fromJson(reader);
                        if (numeric == null) {
                            throw Util.unexpectedNull("numeric", "numeric", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            // The checks run in field order, so for {"numeric":"123"} the error names alpha2 even
            // though alpha3 is missing too.
            if (alpha2 == null) {
                throw Util.missingProperty("alpha2", "alpha2", reader);
            } else if (alpha3 == null) {
                throw Util.missingProperty("alpha3", "alpha3", reader);
            } else if (numeric == null) {
                throw Util.missingProperty("numeric", "numeric", reader);
            } else {
                return new CountryCodes(alpha2, alpha3, numeric);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final CountryCodes value) throws IOException {
        // Null is rejected because the output must be an object with all three members.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("alpha2");
            this.stringAdapter.toJson(writer, value.alpha2);
            writer.name("alpha3");
            this.stringAdapter.toJson(writer, value.alpha3);
            writer.name("numeric");
            this.stringAdapter.toJson(writer, value.numeric);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 34 equals the character count of the label string.
        return StringFormat.build(34, "GeneratedJsonAdapter(CountryCodes)");
    }

    public CountryCodesJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("alpha2", "alpha3", "numeric");
        // One String adapter with no qualifier annotations serves all three fields.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "alpha2");
    }
}
