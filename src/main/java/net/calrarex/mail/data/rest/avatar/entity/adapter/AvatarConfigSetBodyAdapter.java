/*
 * Reads and writes an AvatarConfigSetBody as one flat JSON object that holds "auth_token" next to
 * the configuration properties instead of nesting them. Moshi calls fromJson and toJson with a
 * delegate adapter for AvatarConfigEntity. Reading parses the same object twice: once through the
 * delegate for the configuration, then by hand for the token. Writing merges the delegate's output
 * into the object already open.
 */
package net.calrarex.mail.data.rest.avatar.entity.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import avatar.AvatarConfigSetBody;

import java.io.IOException;

import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity;

/**
 * Adapter for the avatar configuration body, with the configuration properties flattened next to the token.
 */
public final class AvatarConfigSetBodyAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("auth_token");

    @FromJson
    public final AvatarConfigSetBody fromJson(JsonReader reader, JsonAdapter<AvatarConfigEntity> configAdapter) throws IOException {
        // peekJson reads ahead without consuming anything, so it must run before the beginObject
        // below. The main reader then walks the same object again to pick out the token.
        AvatarConfigEntity config = configAdapter.fromJson(reader.peekJson());
        if (config == null) {
            throw new IllegalArgumentException("Some avatar configuration properties are missing");
        }

        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = reader.nextString();
                    break;
            }
        }
        reader.endObject();

        if (token == null) {
            throw new IllegalArgumentException("Authorization token is missing");
        }

        return new AvatarConfigSetBody(token, config);
    }

    @ToJson
    public final void toJson(JsonWriter writer, AvatarConfigSetBody value_, JsonAdapter<AvatarConfigEntity> configAdapter) throws IOException {
        writer.beginObject();
        writer.name("auth_token");
        writer.value(value_.token);
        // Flattening folds the delegate's beginObject and endObject into this object, so the
        // output looks like {"auth_token":"t", ...config fields} rather than a nested object.
        int flatten = writer.beginFlatten();
        configAdapter.toJson(writer, value_.config);
        writer.endFlatten(flatten);
        writer.endObject();
    }
}
