package net.calrarex.mail.data.rest.mail.entity.attachment

import app.shared.contract.Checkable
import app.shared.contract.Pair
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Body of remove attachments to draft request.
 *
 * @property expectedRevision draft revision for edition conflict detection
 * @property draftId id of draft, for which the attachment is removed
 * @property attachmentId id of removed attachment
 */

@JsonClass(generateAdapter = true)
data class AttachmentRemoveBody(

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

        @Json(name = "attachment_id")
        @JvmField
        val attachmentId: Long): Checkable, Pair<AttachmentRemoveBody> {

    /**
     * The backing field is transient at JVM level and only refers back to this instance.
     */
    @Transient
    val self = this

    /**
     * Lazily built without locking; keeps every field except expectModification, which becomes
     * null.
     */
    val lazyBody: AttachmentRemoveBody by lazy(LazyThreadSafetyMode.NONE) { copy(expectModification = null) }

    /**
     * Null means unset, not false.
     */
    override fun isChecked() = expectModification

    override fun first() = lazyBody

    override fun second() = self
}
