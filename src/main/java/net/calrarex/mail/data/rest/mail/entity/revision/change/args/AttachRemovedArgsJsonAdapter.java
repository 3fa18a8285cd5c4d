/*
 * Converts between a JSON object and AttachRemovedArgs using the keys draft_id, attach_id and
 * update_mtime. fromJson reads the keys in any order into nullable locals, fails immediately on a
 * literal null, ignores unknown keys, and requires all three keys once the object is closed.
 * toJson writes the three keys back in a fixed order. The delegate adapters are resolved once in
 * the constructor.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

public final class AttachRemovedArgsJsonAdapter extends com.squareup.moshi.JsonAdapter {

    /**
     * selectName returns the position in this list (0 draft_id, 1 attach_id, 2 update_mtime), and
     * the switch cases in fromJson must follow the same order.
     */
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<String> stringAdapter;
    public final com.squareup.moshi.JsonAdapter<Long> longAdapter;
    public final com.squareup.moshi.JsonAdapter<Boolean> booleanAdapter;

    public AttachRemovedArgsJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        options = com.squareup.moshi.JsonReader.Options.of(("draft_id"), ("attach_id"), "update_mtime");
        stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "draftId");
        longAdapter = moshi.adapter(long.class, kotlin.collections.EmptySet.INSTANCE, "attachId");
        // The boolean adapter is requested for the primitive type. The Boolean it returns is still
        // checked for null below before it is unboxed.
        booleanAdapter = moshi.adapter(boolean.class, kotlin.collections.EmptySet.INSTANCE, "updateMtime");
    }

    @java.lang.Override
    public final String toString() {
        return format.StringFormat.format(39, "GeneratedJsonAdapter(AttachRemovedArgs)");
    }

    @java.lang.Override
    public final Object fromJson(final com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        // A null left in any of these locals after the loop means that key was absent.
        String draftId = null;
        Long attachId = null;
        Boolean updateMtime = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A key that appears twice overwrites its local, so the last value is the one kept.
            switch (reader.selectName(options)) {
                case 0:
                    draftId = stringAdapter.fromJson(reader);
                    if (draftId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("draftId", "draft_id", reader);
                    }
                break;
                case 1:
                    attachId = longAdapter.fromJson(reader);
                    if (attachId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("attachId", "attach_id", reader);
                    }
                break;
                case 2:
                    updateMtime = booleanAdapter.fromJson(reader);
                    if (updateMtime == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("updateMtime", "update_mtime", reader);
                    }
                break;
                // An unknown key has its name and its entire value skipped, so the parse can go
                // on.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                break;
                default:
            }
        }
        // The reader must leave the object before the presence checks. A missing key is therefore
        // reported only once the whole object has been read.
        reader.endObject();
        if (draftId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("draftId", "draft_id", reader);
        }
        if (attachId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("attachId", "attach_id", reader);
        }
        if (updateMtime == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("updateMtime", "update_mtime", reader);
        }
        return new AttachRemovedArgs(draftId, attachId, updateMtime);
    }

    @java.lang.Override
    public final void toJson(final com.squareup.moshi.JsonWriter writer, final Object value_) throws java.io.IOException {
        // A null value is rejected before beginObject, so the writer never holds an unfinished
        // object.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final AttachRemovedArgs it = (AttachRemovedArgs) value_;
        writer.beginObject();
        writer.name("draft_id");
        stringAdapter.toJson(writer, it.draftId);
        writer.name("attach_id");
        longAdapter.toJson(writer, it.attachId);
        writer.name("update_mtime");
        booleanAdapter.toJson(writer, it.updateMtime);
        writer.endObject();
    }

}
