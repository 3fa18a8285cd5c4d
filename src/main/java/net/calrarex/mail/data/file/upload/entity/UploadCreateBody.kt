package net.calrarex.mail.data.file.upload.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * size and blockSize are Long, so values above Int range fit.
 */
@JsonClass(generateAdapter = true)
data class UploadCreateBody(
    @Json(name = "draft_target")
    val draftTarget: DraftTarget? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "size")
    val size: Long,
    @Json(name = "block_size")
    val blockSize: Long,
    @Json(name = "sha1_checksum")
    val sha1Checksum: String,
) {
    /**
     * isInline falls back to false when it is absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class DraftTarget(
        @Json(name = "draft_id")
        val id: String,
        @Json(name = "is_inline")
        val isInline: Boolean = false,
    )
}
