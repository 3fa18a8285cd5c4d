/*
 * Converts between a JSON object and AttachAddedArgs using the keys draft_id, attach_id, name,
 * flags and size. fromJson accepts the keys in any order and stores each in a nullable local. It
 * rejects an explicit null at once, skips unknown keys, and constructs the object only after the
 * closing brace once all five keys have been seen. toJson writes the same five keys in a fixed
 * order. The delegate adapters are looked up once from the Moshi instance in the constructor and
 * reused on every call.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

public final class AttachAddedArgsJsonAdapter extends com.squareup.moshi.JsonAdapter {

    /**
     * The order of these names sets the index that selectName returns: 0 for draft_id through 4
     * for size. These indexes must match the switch cases in fromJson.
     */
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<String> stringAdapter;
    public final com.squareup.moshi.JsonAdapter<Long> longAdapter;
    public final com.squareup.moshi.JsonAdapter<Integer> intAdapter;

    public AttachAddedArgsJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        options = com.squareup.moshi.JsonReader.Options.of(("draft_id"), ("attach_id"), ("name"), ("flags"), "size");
        // One String adapter serves both draftId and name, and one long adapter serves both
        // attachId and size. The last argument names the property that Moshi reports if the lookup
        // fails.
        stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "draftId");
        longAdapter = moshi.adapter(long.class, kotlin.collections.EmptySet.INSTANCE, "attachId");
        intAdapter = moshi.adapter(int.class, kotlin.collections.EmptySet.INSTANCE, "flags");
    }

    @java.lang.Override
    public final String toString() {
        return format.StringFormat.format(37, "GeneratedJsonAdapter(AttachAddedArgs)");
    }

    @java.lang.Override
    public final Object fromJson(final com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        // The locals are boxed so that null can mean "key not seen yet". The checks after the loop
        // rely on this to detect missing keys.
        String draftId = null;
        Long attachId = null;
        String name = null;
        Integer flags = null;
        Long size = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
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
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader);
                    }
                break;
                case 3:
                    flags = intAdapter.fromJson(reader);
                    if (flags == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("flags", "flags", reader);
                    }
                break;
                case 4:
                    size = longAdapter.fromJson(reader);
                    if (size == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("size", "size", reader);
                    }
                break;
                // -1 means the name is not in options. Both the name and its whole value are
                // skipped, including any nested object or array, so an extra key does not fail the
                // parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                break;
                default:
            }
        }
        // The whole object is consumed before the presence checks, so a missing key is reported
        // with the reader positioned after the closing brace.
        reader.endObject();
        if (draftId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("draftId", "draft_id", reader);
        }
        if (attachId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("attachId", "attach_id", reader);
        }
        if (name == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader);
        }
        if (flags == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("flags", "flags", reader);
        }
        if (size == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("size", "size", reader);
        }
        // Each check above has ruled out null, so unboxing the Long and Integer values here cannot
        // throw.
        return new AttachAddedArgs(draftId, attachId, name, flags, size);
    }

    @java.lang.Override
    public final void toJson(final com.squareup.moshi.JsonWriter writer, final Object value_) throws java.io.IOException {
        // A null value is rejected before beginObject, so the writer is never left holding a
        // half-open object.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final AttachAddedArgs it = (AttachAddedArgs) value_;
        // Keys are always written in this order, whatever order they were read in. A parse
        // followed by a write can therefore reorder the keys of the input.
        writer.beginObject();
        writer.name("draft_id");
        stringAdapter.toJson(writer, it.draftId);
        writer.name("attach_id");
        longAdapter.toJson(writer, it.attachId);
        writer.name("name");
        stringAdapter.toJson(writer, it.name);
        writer.name("flags");
        intAdapter.toJson(writer, it.flags);
        writer.name("size");
        longAdapter.toJson(writer, it.size);
        writer.endObject();
    }

}
