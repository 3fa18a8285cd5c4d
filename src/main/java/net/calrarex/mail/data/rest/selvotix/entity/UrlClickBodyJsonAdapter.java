/*
 * Converts UrlClickBody to and from a JSON object whose only known member, url, is required and
 * must be a non-null string. Unknown members are skipped, and for a repeated url the last value
 * wins. Writing emits exactly one url member.
 */
package net.calrarex.mail.data.rest.selvotix.entity;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class UrlClickBodyJsonAdapter extends JsonAdapter<UrlClickBody> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> urlAdapter;

    @Override
    public final UrlClickBody fromJson(final JsonReader reader) throws IOException {
        String url = null;
        reader.beginObject();

        // The body of the outer loop ends in a return or a throw, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // Names other than url are skipped together with their values, so extra server
                    // fields do not break parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        url = this.urlAdapter.fromJson(reader);
                        // An explicit {"url":null} fails here, while an object with no url key
                        // fails after endObject.
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            if (url == null) {
                throw Util.missingProperty("url", "url", reader);
            } else {
                return new UrlClickBody(url);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final UrlClickBody value) throws IOException {
        // Passing null throws instead of writing a JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("url");
            this.urlAdapter.toJson(writer, value.url);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 34 equals the character count of the label string.
        return StringFormat.build(34, "GeneratedJsonAdapter(UrlClickBody)");
    }

    public UrlClickBodyJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("url");
        this.urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }
}
