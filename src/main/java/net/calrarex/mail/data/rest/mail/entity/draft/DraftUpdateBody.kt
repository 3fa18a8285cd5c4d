/*
 * Holds the JSON body for updating a draft, with the same fields as the save body except re_msg
 * and fwd_msg. Revision data sits in the three defaulted fields. withoutRevisionCheck gives a copy
 * with the expected revision and the modification flag stripped.
 */
package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class DraftUpdateBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
        @Json(name = "id") @JvmField val id: String?,
        @Json(name = "from") @JvmField val from: String?,
        @Json(name = "to") @JvmField val to: String?,
        @Json(name = "cc") @JvmField val copyTo: String?,
        @Json(name = "bcc") @JvmField val hiddenCopyTo: String?,
        @Json(name = "subject") @JvmField val subject: String?,
        @Json(name = "body") @JvmField val body: String?,
        @Json(name = "plaintext") @JvmField val plaintext: Boolean?,
) : RevisionCheckedBody<DraftUpdateBody>, SelfTyped<DraftUpdateBody> {
    /**
     * self returns this instance typed as DraftUpdateBody, and transient keeps it out of
     * serialized output.
     */
    @Transient
    override val self: DraftUpdateBody = this

    /**
     * For example, a body with expectedRevision = 5 and expectModification = true yields a copy
     * with both set to null and revisionMarker unchanged.
     */
    override val withoutRevisionCheck: DraftUpdateBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, expectModification = null)
    }
}
