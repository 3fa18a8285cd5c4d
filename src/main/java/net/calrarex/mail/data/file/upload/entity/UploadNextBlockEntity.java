/*
 * Holds one long count read from the JSON key remaining_blocks; equality, hashing, copy and text
 * form are based on that count alone.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class UploadNextBlockEntity {
    public final long remainingBlocks;

    public UploadNextBlockEntity(@Json(name = "remaining_blocks") long remainingBlocks) {
        this.remainingBlocks = remainingBlocks;
    }

    public final int hashCode() {
        long remainingBlocks = this.remainingBlocks;
        // Folds the 64-bit value into 32 bits by XOR of its high and low words, as Long.hashCode
        // does: 4294967298 (high 1, low 2) gives 3.
        return (int) (remainingBlocks ^ (remainingBlocks >>> 32));
    }

    public final String toString() {
        return ToStringHelper.append(new StringBuilder("UploadNextBlockEntity(remainingBlocks="), this.remainingBlocks, ")");
    }

    public final UploadNextBlockEntity copy(@Json(name = "remaining_blocks") long remainingBlocks) {
        return new UploadNextBlockEntity(remainingBlocks);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadNextBlockEntity)) {
            return false;
        }
        if (this.remainingBlocks != ((UploadNextBlockEntity) obj).remainingBlocks) {
            return false;
        }
        return true;
    }
}
