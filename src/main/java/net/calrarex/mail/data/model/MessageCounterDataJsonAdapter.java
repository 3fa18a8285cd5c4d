/*
 * Moshi adapter for MessageCounterData, where every field is a required primitive. fromJson
 * collects folderId, flags and icon into boxed locals, so a missing key (still null) can be told
 * apart from a present one. Explicit nulls are rejected as each key is read. After the object
 * ends, the first missing field is reported in the order folderId, flags, icon, and toJson writes
 * the keys in that same order.
 */
package net.calrarex.mail.data.model;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class MessageCounterDataJsonAdapter extends JsonAdapter<MessageCounterData> {
    public final JsonAdapter<Long> folderIdAdapter;
    public final JsonAdapter<Integer> flagsAdapter;
    public final JsonAdapter<Byte> iconAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("folderId", "flags", "icon");

    public MessageCounterDataJsonAdapter(Moshi moshi) {
        Set<Annotation> emptySet = SetsKt.emptySet();
        // These adapters for the primitive types are obtained once and reused for every read and
        // write.
        this.folderIdAdapter = moshi.adapter(Long.TYPE, emptySet, "folderId");
        this.flagsAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.iconAdapter = moshi.adapter(Byte.TYPE, emptySet, "icon");
    }

    public MessageCounterData fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l = null;
        Byte b = null;
        Integer num = null;
        while (jsonReader.hasNext()) {
            // The branches below are nested: 1 is flags, 2 is icon, and 0 falls through to the
            // final else-if for folderId.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    num = this.flagsAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("flags", "flags", jsonReader);
                    }
                } else if (selectName == 2) {
                    b = this.iconAdapter.fromJson(jsonReader);
                    if (b == null) {
                        throw Util.unexpectedNull("icon", "icon", jsonReader);
                    }
                }
            } else if ((l = this.folderIdAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("folderId", "folderId", jsonReader);
            }
        }
        jsonReader.endObject();
        // Only the first missing field is reported. For example, an object holding only icon fails
        // on folderId, not on flags.
        if (l == null) {
            throw Util.missingProperty("folderId", "folderId", jsonReader);
        } else if (num == null) {
            throw Util.missingProperty("flags", "flags", jsonReader);
        } else if (b != null) {
            // The boxed values are unboxed into the constructor's long, int and byte parameters.
            return new MessageCounterData(l, num, b);
        } else {
            throw Util.missingProperty("icon", "icon", jsonReader);
        }
    }

    public void toJson(JsonWriter jsonWriter, MessageCounterData messageCounterData) throws IOException {
        if (messageCounterData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("folderId");
            // Each primitive field is autoboxed before it is passed to its delegate adapter.
            this.folderIdAdapter.toJson(jsonWriter, messageCounterData.folderId);
            jsonWriter.name("flags");
            this.flagsAdapter.toJson(jsonWriter, messageCounterData.flags);
            jsonWriter.name("icon");
            this.iconAdapter.toJson(jsonWriter, messageCounterData.icon);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(MessageCounterData)");
    }
}
