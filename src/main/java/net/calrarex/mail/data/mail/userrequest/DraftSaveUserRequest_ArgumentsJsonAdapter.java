/*
 * Converts DraftSaveUserRequest.Arguments to and from JSON with Moshi. contentId, ctime, mtime,
 * icon and flags are required primitives, while threadId, reMsg, fwdMsg and draftId are nullable
 * longs that may be missing. fromJson buffers each key in a boxed local, ignores unknown keys and
 * validates required fields only after endObject. toJson writes all nine keys in the order of the
 * options table.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.attachment4.AttachmentWriter;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class DraftSaveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    /**
     * Shared by the three required long fields contentId, ctime and mtime.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Byte> byteAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * Serves threadId, reMsg, fwdMsg and draftId; here draftId is optional, whereas the
     * attachment-removal arguments require it.
     */
    public final JsonAdapter<Long> nullableLongAdapter;

    /**
     * Case numbers in fromJson follow this order, for example contentId 0, icon 3, draftId 8, so
     * the switch must change with any edit here.
     */
    public final JsonReader.Options options = JsonReader.Options.of("contentId", "ctime", "mtime", "icon", "flags", "threadId", "reMsg", "fwdMsg", "draftId");

    public DraftSaveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "contentId");
        this.byteAdapter = moshi.adapter(Byte.TYPE, emptySet, "icon");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "threadId");
    }

    @Override // moshi.JsonAdapter
    public DraftSaveUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        DraftSaveUserRequest.Arguments arguments;
        jsonReader.beginObject();
        Long contentId = null;
        Long ctime = null;
        Long mtime = null;
        Byte icon = null;
        Integer flags = null;
        Long threadId = null;
        Long reMsg = null;
        Long fwdMsg = null;
        Long draftId = null;
        while (jsonReader.hasNext()) {
            // Unknown keys yield -1 and are skipped; a repeated key overwrites the earlier value.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    contentId = this.longAdapter.fromJson(jsonReader);
                    // An explicit null for a required field fails immediately with unexpectedNull,
                    // before the rest of the object is read.
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "contentId", jsonReader);
                    }
                    break;
                case 1:
                    ctime = this.longAdapter.fromJson(jsonReader);
                    if (ctime == null) {
                        throw Util.unexpectedNull("ctime", "ctime", jsonReader);
                    }
                    break;
                case 2:
                    mtime = this.longAdapter.fromJson(jsonReader);
                    if (mtime == null) {
                        throw Util.unexpectedNull("mtime", "mtime", jsonReader);
                    }
                    break;
                case 3:
                    icon = this.byteAdapter.fromJson(jsonReader);
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", jsonReader);
                    }
                    break;
                case 4:
                    flags = this.intAdapter.fromJson(jsonReader);
                    if (flags == null) {
                        throw Util.unexpectedNull("flags", "flags", jsonReader);
                    }
                    break;
                case 5:
                    // The nullable fields accept JSON null and absence alike, and both leave the
                    // local null.
                    threadId = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    reMsg = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    fwdMsg = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    draftId = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Checks run in the order contentId, ctime, mtime, icon, flags, so an object missing both
        // ctime and flags reports ctime.
        if (contentId == null) {
            throw Util.missingProperty("contentId", "contentId", jsonReader);
        }
        long contentIdValue = contentId.longValue();
        if (ctime == null) {
            throw Util.missingProperty("ctime", "ctime", jsonReader);
        }
        long ctimeValue = ctime.longValue();
        if (mtime == null) {
            throw Util.missingProperty("mtime", "mtime", jsonReader);
        }
        long mtimeValue = mtime.longValue();
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", jsonReader);
        }
        // Each unboxing follows its own null check; moving one above its check would turn a
        // missing key into a NullPointerException instead of a missingProperty error.
        byte iconValue = icon.byteValue();
        if (flags != null) {
            arguments = new DraftSaveUserRequest.Arguments(contentIdValue, ctimeValue, mtimeValue, iconValue, flags.intValue(), threadId, reMsg, fwdMsg, draftId, null);
        } else {
            throw Util.missingProperty("flags", "flags", jsonReader);
        }
        return arguments;
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DraftSaveUserRequest.Arguments arguments = (DraftSaveUserRequest.Arguments) value;
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("contentId");
        this.longAdapter.toJson(jsonWriter, (Long) arguments.contentId);
        jsonWriter.name("ctime");
        JsonAdapter<Long> jsonAdapter = this.longAdapter;
        // Each writeEntry call gets the key that follows its value: ctime's call carries mtime and
        // mtime's call carries icon, so no name call precedes the icon value below.
        AttachmentWriter.writeEntry(arguments.ctime, jsonAdapter, jsonWriter, "mtime");
        AttachmentWriter.writeEntry(arguments.mtime, jsonAdapter, jsonWriter, "icon");
        this.byteAdapter.toJson(jsonWriter, (Byte) arguments.icon);
        jsonWriter.name("flags");
        // The primitive int flags is boxed with Integer.valueOf for the delegate.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(arguments.flags));
        jsonWriter.name("threadId");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.threadId);
        jsonWriter.name("reMsg");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.reMsg);
        jsonWriter.name("fwdMsg");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.fwdMsg);
        jsonWriter.name("draftId");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.draftId);
        jsonWriter.endObject();
    }

    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(DraftSaveUserRequest.Arguments)");
    }
}
