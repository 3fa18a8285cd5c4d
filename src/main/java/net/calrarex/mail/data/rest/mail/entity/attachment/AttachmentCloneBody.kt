package net.calrarex.mail.data.rest.mail.entity.attachment

import app.shared.contract.Checkable
import app.shared.contract.Pair
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Body of clone attachments to draft request.
 *
 * @property expectedRevision draft revision for edition conflict detection
 * @property source source attachment to copy from
 * @property isInline indicates that the attachment is inline
 * @property sortString indicates where new attachment placed in attachments list in draft
 * @property lazyBody body provider
 */

@JsonClass(generateAdapter = true)
data class AttachmentCloneBody(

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

        @Json(name = "source")
        @JvmField
        val source: Source,

        @Json(name = "is_inline")
        @JvmField
        val isInline: Boolean,

        @Json(name = "sort_string")
        @JvmField
        val sortString: String?): Checkable, Pair<AttachmentCloneBody> {

    /**
     * Source attachment to copy from.
     *
     * @property messageId id of message, which contains attachment to copy from
     * @property attachmentId id of attachment to copy from
     */

    @JsonClass(generateAdapter = true)
    data class Source(

            @Json(name = "message_id")
            @JvmField
            val messageId: String,

            @Json(name = "attachment_id")
            @JvmField
            val attachmentId: Long)

    /**
     * The backing field is transient at JVM level; it only points back at this same instance.
     */
    @Transient
    val self = this

    /**
     * Computed once, on first access, with no locking, so concurrent first reads may each build a
     * copy. The copy keeps draftId, source, revision and placement, and only clears
     * expectModification.
     */
    val lazyBody: AttachmentCloneBody by lazy(LazyThreadSafetyMode.NONE) { copy(expectModification = null) }

    /**
     * Null here means the flag was never set, which is distinct from false.
     */
    override fun isChecked() = expectModification

    override fun first() = lazyBody

    override fun second() = self
}
