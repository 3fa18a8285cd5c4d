/*
 * Converts UploadNextBlockEntity to and from a JSON object with the single required key
 * remaining_blocks, read and written through Moshi's primitive long adapter. Unknown keys are
 * skipped and a repeated key keeps its last value. An explicit null throws immediately, and a
 * missing key throws after the object closes.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class UploadNextBlockEntityJsonAdapter extends JsonAdapter<UploadNextBlockEntity> {
    public final JsonReader.Options options = JsonReader.Options.of("remaining_blocks");
    public final JsonAdapter<Long> remainingBlocksAdapter;

    public UploadNextBlockEntityJsonAdapter(Moshi moshi) {
        this.remainingBlocksAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "remainingBlocks");
    }

    @Override
    public UploadNextBlockEntity fromJson(JsonReader jr) throws IOException {
        jr.beginObject();
        // Boxed, so that null can mean the key has not been seen yet.
        Long remainingBlocks = null;
        while (jr.hasNext()) {
            int index = jr.selectName(this.options);
            if (index == -1) {
                jr.skipName();
                jr.skipValue();
            } else if (index == 0) {
                remainingBlocks = this.remainingBlocksAdapter.fromJson(jr);
                if (remainingBlocks == null) {
                    throw Util.unexpectedNull("remainingBlocks", "remaining_blocks", jr);
                }
            }
        }
        jr.endObject();
        if (remainingBlocks != null) {
            // The null check above guarantees the unboxing succeeds.
            return new UploadNextBlockEntity(remainingBlocks.longValue());
        }
        throw Util.missingProperty("remainingBlocks", "remaining_blocks", jr);
    }

    @Override
    public void toJson(JsonWriter writer, UploadNextBlockEntity uploadNextBlockEntity) throws IOException {
        // A null entity throws rather than being written as JSON null.
        if (uploadNextBlockEntity != null) {
            writer.beginObject();
            writer.name("remaining_blocks");
            this.remainingBlocksAdapter.toJson(writer, uploadNextBlockEntity.remainingBlocks);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 43 equals the length of the literal.
        return StringFormat.build(43, "GeneratedJsonAdapter(UploadNextBlockEntity)");
    }
}
