/*
 * Converts between a JSON object and AttachFlagsChangedArgs using the keys draft_id, flags, mask
 * and attachments. fromJson collects the values in any key order, rejects an explicit null, skips
 * unknown keys, and requires all four keys before calling the constructor. toJson writes the four
 * keys in a fixed order. The constructor resolves the three delegate adapters once, and the int
 * adapter is shared by flags and mask.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import java.util.List;

public final class AttachFlagsChangedArgsJsonAdapter extends com.squareup.moshi.JsonAdapter {
    /**
     * selectName returns the position of a name in this list: draft_id is 0, flags 1, mask 2 and
     * attachments 3. The switch in fromJson depends on this order.
     */
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<String> stringAdapter;

    public final com.squareup.moshi.JsonAdapter<Integer> intAdapter;

    public final com.squareup.moshi.JsonAdapter<List<Long>> listOfLongAdapter;

    public AttachFlagsChangedArgsJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        options = com.squareup.moshi.JsonReader.Options.of(("draft_id"), ("flags"), ("mask"), ("attachments"));
        stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "draftId");
        intAdapter = moshi.adapter(int.class, kotlin.collections.EmptySet.INSTANCE, "flags");
        // The List<Long> type has to be built at runtime because generic type arguments are
        // erased. Moshi resolves it to a collection adapter that reads a JSON array of numbers.
        listOfLongAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Long.class), kotlin.collections.EmptySet.INSTANCE, "attachmentList");
    }

    @java.lang.Override
    public final String toString() {
        return format.StringFormat.format(44, "GeneratedJsonAdapter(AttachFlagsChangedArgs)");
    }

    @java.lang.Override
    public final Object fromJson(final com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        // Null in any of these locals after the loop means its key never appeared in the object.
        String draftId = null;
        Integer flags = null;
        Integer mask = null;
        List<Long> attachmentList = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    draftId = stringAdapter.fromJson(reader);
                    if (draftId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("draftId", "draft_id", reader);
                    }
                break;
                case 1:
                    flags = intAdapter.fromJson(reader);
                    if (flags == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("flags", "flags", reader);
                    }
                break;
                case 2:
                    // flags and mask share intAdapter, so only the key index decides which local
                    // receives the value.
                    mask = intAdapter.fromJson(reader);
                    if (mask == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("mask", "mask", reader);
                    }
                break;
                case 3:
                    // An empty JSON array passes and becomes an empty list. Only a literal null is
                    // rejected here, and a missing key is caught after the loop.
                    attachmentList = listOfLongAdapter.fromJson(reader);
                    if (attachmentList == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("attachmentList", "attachments", reader);
                    }
                break;
                // An unrecognised key has its name and its whole value skipped, so extra fields do
                // not fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                break;
                default:
            }
        }
        // The presence checks run only after the closing brace has been read, so a truncated
        // object fails inside the loop rather than in these checks.
        reader.endObject();
        if (draftId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("draftId", "draft_id", reader);
        }
        if (flags == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("flags", "flags", reader);
        }
        if (mask == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("mask", "mask", reader);
        }
        if (attachmentList == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("attachmentList", "attachments", reader);
        }
        return new AttachFlagsChangedArgs(draftId, flags, mask, attachmentList);
    }

    @java.lang.Override
    public final void toJson(final com.squareup.moshi.JsonWriter writer, final Object value_) throws java.io.IOException {
        // A null value is rejected before anything is written, so no partial object reaches the
        // writer.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final AttachFlagsChangedArgs it = (AttachFlagsChangedArgs) value_;
        writer.beginObject();
        writer.name("draft_id");
        stringAdapter.toJson(writer, it.draftId);
        writer.name("flags");
        intAdapter.toJson(writer, it.flags);
        writer.name("mask");
        intAdapter.toJson(writer, it.mask);
        // The list is written as a JSON array by the list adapter, in the list's own iteration
        // order.
        writer.name("attachments");
        listOfLongAdapter.toJson(writer, it.attachmentList);
        writer.endObject();
    }

}
