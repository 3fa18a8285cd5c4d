/*
 * Request body for marking messages seen, converted by a Moshi-generated adapter under the @Json
 * keys. The message list is the one field without a default.
 */
package net.calrarex.mail.data.rest.mail.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

/**
 * Marks the messages (their hashed ids) seen.
 */
@JsonClass(generateAdapter = true)
data class MessageMakeSeenBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "messages") @JvmField val messageList: List<String>,
) : RevisionCheckedBody<MessageMakeSeenBody>, SelfTyped<MessageMakeSeenBody> {
    /**
     * Transient keeps this reference to the body out of what the adapter writes.
     */
    @Transient
    override val self: MessageMakeSeenBody = this

    // Only the revision check is cleared; the marker and the messages stay.
    override val withoutRevisionCheck: MessageMakeSeenBody by lazy(LazyThreadSafetyMode.NONE) {
        // Computed on first read and then reused. A body with neither revision field set yields
        // itself, not a copy.
        if (expectedRevision == null && expectModification == null) this
        else copy(expectedRevision = null, expectModification = null)
    }
}
