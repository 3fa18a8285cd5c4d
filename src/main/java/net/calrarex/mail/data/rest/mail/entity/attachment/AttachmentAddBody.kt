package net.calrarex.mail.data.rest.mail.entity.attachment

import app.shared.contract.Checkable
import app.shared.contract.Pair
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Body of add attachments to draft request.
 *
 * @property expectedRevision draft revision for edition conflict detection
 * @property uploadId id of uploaded attachment
 * @property isInline indicates that the attachment is inline
 * @property sortString indicates where new attachment placed in attachments list in draft
 */

@JsonClass(generateAdapter = true)
data class AttachmentAddBody(

        @Json(name = "expected_revision")
        @JvmField
        val expectedRevision: Long? = null,

        @Json(name = "revision_marker")
        @JvmField
        val revisionMarker: String? = null,

        @Json(name = "expect_modification")
        @JvmField
        val expectModification: Boolean? = null,

        @Json(name = "draft_id")
        @JvmField
        val draftId: String,

        @Json(name = "upload_id")
        @JvmField
        val uploadId: String,

        @Json(name = "is_inline")
        @JvmField
        val isInline: Boolean,

        @Json(name = "sort_string")
        @JvmField
        val sortString: String?): Checkable, Pair<AttachmentAddBody> {

    /**
     * SelfReferencing requires the body to expose itself; this is always the same instance.
     */
    val self = this

    /**
     * Built on first access with no locking, so it should be read from one thread only. It holds
     * the same fields with expectModification set to null.
     */
    val lazyBody: AttachmentAddBody by lazy(LazyThreadSafetyMode.NONE) { copy(expectModification = null) }

    /**
     * Passes expectModification through unchanged, so null means the flag was never set rather
     * than false.
     */
    override fun isChecked() = expectModification

    override fun first() = lazyBody

    override fun second() = self
}
