/*
 * Moshi adapter converting AvatarVersion to and from an object with the keys tag and
 * modified_time. The JSON key modified_time maps to the modifiedTime field. Both values are
 * optional: fromJson starts them as null, fills whichever keys appear and constructs the object
 * without checks, while toJson always writes both keys.
 */
package net.calrarex.mail.data.model;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class AvatarVersionJsonAdapter extends JsonAdapter<AvatarVersion> {
    /**
     * tag is index 0 and modified_time is index 1. This order must match the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("tag", "modified_time");
    public final JsonAdapter<Long> modifiedTimeAdapter;
    public final JsonAdapter<String> tagAdapter;

    public AvatarVersionJsonAdapter(Moshi moshi) {
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.tagAdapter = moshi.adapter(String.class, emptySet, "tag");
        // The last argument names the property in Moshi's error messages, so it uses modifiedTime
        // rather than the JSON key.
        this.modifiedTimeAdapter = moshi.adapter(Long.class, emptySet, "modifiedTime");
    }

    public AvatarVersion fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        Long l = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                // Unmatched keys are skipped along with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                str = this.tagAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                l = this.modifiedTimeAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // An empty object yields AvatarVersion(null, null).
        return new AvatarVersion(str, l);
    }

    public void toJson(JsonWriter jsonWriter, AvatarVersion avatarVersion) throws IOException {
        if (avatarVersion != null) {
            jsonWriter.beginObject();
            jsonWriter.name("tag");
            this.tagAdapter.toJson(jsonWriter, avatarVersion.tag);
            jsonWriter.name("modified_time");
            this.modifiedTimeAdapter.toJson(jsonWriter, avatarVersion.modifiedTime);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringFormat.format(35, "GeneratedJsonAdapter(AvatarVersion)");
    }
}
