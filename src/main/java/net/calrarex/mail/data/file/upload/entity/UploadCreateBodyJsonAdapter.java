/*
 * Converts UploadCreateBody to and from a JSON object with the keys draft_target, name, size,
 * block_size and sha1_checksum, using Moshi adapters obtained once in the constructor. Reading
 * walks the object key by key, keeps the last value seen for each key, skips unknown keys and
 * rejects explicit nulls. After the object closes, it requires name, size, block_size and
 * sha1_checksum. If draft_target was read, the public constructor builds the result. Otherwise a
 * reflective constructor taking a bit mask is looked up, cached and invoked, so the class supplies
 * its own default. Writing emits all five keys in a fixed order.
 */
package net.calrarex.mail.data.file.upload.entity;

import app.attachment4.AttachmentWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class UploadCreateBodyJsonAdapter extends JsonAdapter<UploadCreateBody> {
    public final JsonAdapter<UploadCreateBody.DraftTarget> draftTargetAdapter;
    /**
     * Shared by name and sha1_checksum, which are both plain strings.
     */
    public final JsonAdapter<String> nameAdapter;
    /**
     * Primitive long adapter shared by size and block_size.
     */
    public final JsonAdapter<Long> sizeAdapter;
    /**
     * Looked up on first use and then reused. Volatile makes a stored handle visible to other
     * threads. A race at most makes two threads each look it up and store an equivalent handle.
     */
    public volatile Constructor<UploadCreateBody> constructor;
    /**
     * The position of each name is the value selectName returns, so this order must match the
     * branches in fromJson: 0 is draft_target and 4 is sha1_checksum.
     */
    public final JsonReader.Options options = JsonReader.Options.of("draft_target", "name", "size", "block_size", "sha1_checksum");

    public UploadCreateBodyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.draftTargetAdapter = moshi.adapter(UploadCreateBody.DraftTarget.class, emptySet, "draftTarget");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.sizeAdapter = moshi.adapter(Long.TYPE, emptySet, "size");
    }

    @Override
    public UploadCreateBody fromJson(JsonReader jr) {
        try {
            jr.beginObject();
            // -1 while "draft_target" is absent (the defaults constructor fills it in), -2 once it was read
            int mask = -1;
            UploadCreateBody.DraftTarget draftTarget = null;
            String name = null;
            Long size = null;
            Long blockSize = null;
            String sha1Checksum = null;
            while (jr.hasNext()) {
                // A result of -1 means the key is not among the options, so the name and its value
                // are both skipped.
                int index = jr.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        draftTarget = this.draftTargetAdapter.fromJson(jr);
                        // -2 is -1 with bit 0 cleared. Bit 0 stands for the first constructor
                        // parameter, draftTarget, so a cleared bit keeps the value passed in.
                        mask = -2;
                    } else if (index == 1) {
                        name = this.nameAdapter.fromJson(jr);
                        if (name == null) {
                            // An explicit JSON null fails here. An absent key is caught only after
                            // the loop, by missingProperty.
                            throw Util.unexpectedNull("name", "name", jr);
                        }
                    } else if (index == 2) {
                        size = this.sizeAdapter.fromJson(jr);
                        if (size == null) {
                            throw Util.unexpectedNull("size", "size", jr);
                        }
                    } else if (index == 3) {
                        blockSize = this.sizeAdapter.fromJson(jr);
                        if (blockSize == null) {
                            throw Util.unexpectedNull("blockSize", "block_size", jr);
                        }
                    } else if (index == 4) {
                        sha1Checksum = this.nameAdapter.fromJson(jr);
                        if (sha1Checksum == null) {
                            throw Util.unexpectedNull("sha1Checksum", "sha1_checksum", jr);
                        }
                    } else {
                        continue;
                    }
                } else {
                    jr.skipName();
                    jr.skipValue();
                }
            }
            jr.endObject();
            // With every field supplied, the ordinary constructor suffices. Nulls are still
            // checked in the order name, size, block_size, sha1_checksum, so only the first
            // missing one is reported.
            if (mask == -2) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", jr);
                }
                if (size == null) {
                    throw Util.missingProperty("size", "size", jr);
                }
                long longValue = size;
                if (blockSize == null) {
                    throw Util.missingProperty("blockSize", "block_size", jr);
                }
                long longValue2 = blockSize;
                if (sha1Checksum != null) {
                    return new UploadCreateBody(draftTarget, name, longValue, longValue2, sha1Checksum);
                }
                throw Util.missingProperty("sha1Checksum", "sha1_checksum", jr);
            }
            Constructor<UploadCreateBody> defaultsConstructor = this.constructor;
            if (defaultsConstructor == null) {
                // The signature is the five fields plus an int mask and the marker type, the shape
                // Kotlin gives a constructor with default arguments. A failed lookup throws a
                // checked NoSuchMethodException, which the catch below rethrows.
                defaultsConstructor = UploadCreateBody.class.getDeclaredConstructor(new Class[]{UploadCreateBody.DraftTarget.class, String.class, Long.TYPE, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = defaultsConstructor;
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", jr);
            } else if (size == null) {
                throw Util.missingProperty("size", "size", jr);
            } else if (blockSize == null) {
                throw Util.missingProperty("blockSize", "block_size", jr);
            } else if (sha1Checksum != null) {
                // The mask is -1 here, so every bit is set and draftTarget, passed as null, is
                // left to the class default. The trailing null fills the marker slot.
                return defaultsConstructor.newInstance(new Object[]{draftTarget, name, size, blockSize, sha1Checksum, Integer.valueOf(mask), null});
            } else {
                throw Util.missingProperty("sha1Checksum", "sha1_checksum", jr);
            }
        } catch (Throwable thrown) {
            // Catches everything, including the JsonDataException from the field checks and
            // IOException from the reader, and rethrows it unchanged. This lets fromJson omit a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UploadCreateBody uploadCreateBody) throws IOException {
        // A null body is rejected rather than written as JSON null.
        if (uploadCreateBody != null) {
            writer.beginObject();
            writer.name("draft_target");
            this.draftTargetAdapter.toJson(writer, uploadCreateBody.draftTarget);
            writer.name("name");
            this.nameAdapter.toJson(writer, uploadCreateBody.name);
            writer.name("size");
            this.sizeAdapter.toJson(writer, uploadCreateBody.size);
            writer.name("block_size");
            // The helper receives the block_size value, its adapter and the next key. The
            // following call writes the checksum value with no name call of its own, so the
            // sha1_checksum name comes through this helper.
            AttachmentWriter.writeValueAndName(uploadCreateBody.blockSize, this.sizeAdapter, writer, "sha1_checksum");
            this.nameAdapter.toJson(writer, uploadCreateBody.sha1Checksum);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 38 equals the length of the literal passed with it.
        return StringFormat.build(38, "GeneratedJsonAdapter(UploadCreateBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable
        // propagates without being wrapped. The declared return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
