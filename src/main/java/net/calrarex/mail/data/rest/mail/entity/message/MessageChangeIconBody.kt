/*
 * Request body for an icon change, converted by a Moshi-generated adapter under the @Json keys.
 * Only the single-byte icon and the message list must be given, and the revision fields default to
 * null.
 */
package net.calrarex.mail.data.rest.mail.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

/**
 * Gives the messages (their hashed ids) a new icon.
 */
@JsonClass(generateAdapter = true)
data class MessageChangeIconBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "icon") @JvmField val icon: Byte,
    @Json(name = "messages") @JvmField val messageList: List<String>,
) : RevisionCheckedBody<MessageChangeIconBody>, SelfTyped<MessageChangeIconBody> {
    /**
     * Transient, so the adapter leaves this reference to the body itself out of the JSON.
     */
    @Transient
    override val self: MessageChangeIconBody = this

    // Only the revision check is cleared; the marker and the messages stay.
    override val withoutRevisionCheck: MessageChangeIconBody by lazy(LazyThreadSafetyMode.NONE) {
        // A body that already has neither field set is returned as is, without a copy.
        if (expectedRevision == null && expectModification == null) this
        else copy(expectedRevision = null, expectModification = null)
    }
}
