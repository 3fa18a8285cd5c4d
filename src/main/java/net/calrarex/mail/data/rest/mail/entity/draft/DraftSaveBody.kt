/*
 * Holds the JSON request body for saving a draft, which a Moshi-generated adapter serializes. The
 * three leading nullable fields carry revision-check data. withoutRevisionCheck derives a copy
 * with the expected revision and the modification flag cleared, while the revision marker and
 * every message field stay as they were.
 */
package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class DraftSaveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
        @Json(name = "id") @JvmField val id: String?,
        @Json(name = "from") @JvmField val from: String?,
        @Json(name = "to") @JvmField val to: String?,
        @Json(name = "cc") @JvmField val copyTo: String?,
        @Json(name = "bcc") @JvmField val hiddenCopyTo: String?,
        @Json(name = "subject") @JvmField val subject: String?,
        @Json(name = "re_msg") @JvmField val reMsg: String?,
        @Json(name = "fwd_msg") @JvmField val fwdMsg: String?,
        @Json(name = "body") @JvmField val body: String?,
        @Json(name = "plaintext") @JvmField val plaintext: Boolean?,
) : RevisionCheckedBody<DraftSaveBody>, SelfTyped<DraftSaveBody> {
    /**
     * Transient keeps this back-reference out of the JSON, and as a body property it is also left
     * out of equals and hashCode.
     */
    @Transient
    override val self: DraftSaveBody = this

    /**
     * The copy is built on first access and cached per instance. NONE skips locking, so concurrent
     * first reads may each run copy.
     */
    override val withoutRevisionCheck: DraftSaveBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, expectModification = null)
    }
}
