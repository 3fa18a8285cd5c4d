package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class DraftSaveBody(
    @Json(name = "expected_revision") val expectedRevision: Long? = null,
    @Json(name = "revision_marker") val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
        @Json(name = "id") val id: String?,
        @Json(name = "from") val from: String?,
        @Json(name = "to") val to: String?,
        @Json(name = "cc") val copyTo: String?,
        @Json(name = "bcc") val hiddenCopyTo: String?,
        @Json(name = "subject") val subject: String?,
        @Json(name = "re_msg") val reMsg: String?,
        @Json(name = "fwd_msg") val fwdMsg: String?,
        @Json(name = "body") val body: String?,
        @Json(name = "plaintext") val plaintext: Boolean?,
) : RevisionCheckedBody<DraftSaveBody>, SelfTyped<DraftSaveBody> {
    /**
     * Kept out of the JSON, because self points back at this same object.
     */
    @Transient
    override val self: DraftSaveBody = this

    /**
     * Built once on first access with no locking, so read it from one thread. Only
     * expected_revision and expect_modification are cleared. revision_marker and the draft content
     * stay, so a body at revision 5 ends up with a null revision.
     */
    override val withoutRevisionCheck: DraftSaveBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, expectModification = null)
    }
}
