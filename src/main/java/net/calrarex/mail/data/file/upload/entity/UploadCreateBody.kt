/*
 * Request body for creating an upload, which Moshi serializes with snake_case keys. The size,
 * block size and SHA-1 checksum describe the file, and an optional draft target links the upload
 * to a draft.
 */
package net.calrarex.mail.data.file.upload.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadCreateBody(
    @Json(name = "draft_target")
    @JvmField
    val draftTarget: DraftTarget? = null,
    @Json(name = "name")
    @JvmField
    val name: String,
    @Json(name = "size")
    @JvmField
    val size: Long,
    @Json(name = "block_size")
    @JvmField
    val blockSize: Long,
    @Json(name = "sha1_checksum")
    @JvmField
    val sha1Checksum: String,
) {
    /**
     * Names the draft under draft_id. If is_inline is missing from the JSON or left out in Kotlin,
     * it defaults to false.
     */
    @JsonClass(generateAdapter = true)
    data class DraftTarget(
        @Json(name = "draft_id")
        @JvmField
        val id: String,
        @Json(name = "is_inline")
        @JvmField
        val isInline: Boolean = false,
    )
}
