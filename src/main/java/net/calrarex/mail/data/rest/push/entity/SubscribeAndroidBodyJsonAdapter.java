/*
 * Converts SubscribeAndroidBody to and from a JSON object with required keys auth_token and
 * android. fromJson reads the token with a String adapter and the nested android object with the
 * adapter Moshi supplies for SubscribeAndroidBody.Android, skipping unknown keys. After the object
 * closes it checks that both were seen before building the body. toJson writes both keys back in a
 * fixed order.
 */
package net.calrarex.mail.data.rest.push.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SubscribeAndroidBodyJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for auth_token and 1 for android, and these indexes select the branches
     * below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("auth_token", "android");
    public final JsonAdapter<SubscribeAndroidBody.Android> androidAdapter;
    public final JsonAdapter<String> stringAdapter;

    public SubscribeAndroidBodyJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "authToken");
        // The nested adapter handles the inner object and its token key, so this adapter never
        // reads that token itself.
        this.androidAdapter = moshi.adapter(SubscribeAndroidBody.Android.class, EmptySet.INSTANCE, "android");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        SubscribeAndroidBody.Android android = null;
        while (jsonReader.hasNext()) {
            // Keys may arrive in any order, because each one is matched by name rather than by
            // position.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                str = this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("authToken", "auth_token", jsonReader);
                }
            } else if (index == 1 && (android = this.androidAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("android", "android", jsonReader);
            }
        }
        jsonReader.endObject();
        // The token is checked first, so an object missing both keys reports auth_token. Example:
        // {"android":{"token":"x"}} fails on auth_token, and {"auth_token":"a"} fails on android.
        if (str == null) {
            throw Util.missingProperty("authToken", "auth_token", jsonReader);
        } else if (android != null) {
            return new SubscribeAndroidBody(str, android);
        } else {
            throw Util.missingProperty("android", "android", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SubscribeAndroidBody subscribeAndroidBody = (SubscribeAndroidBody) value;
        if (subscribeAndroidBody != null) {
            jsonWriter.beginObject();
            jsonWriter.name("auth_token");
            // Writing mirrors reading: auth_token, then android through the same nested adapter,
            // so the output can be read back into an equal body.
            this.stringAdapter.toJson(jsonWriter, subscribeAndroidBody.authToken);
            jsonWriter.name("android");
            this.androidAdapter.toJson(jsonWriter, subscribeAndroidBody.android);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(SubscribeAndroidBody)");
    }
}
