package net.calrarex.mail.data.rest.mail.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

/**
 * Sets the flags of the messages (their hashed ids); mask tells which flag bits change.
 */
@JsonClass(generateAdapter = true)
data class MessageChangeFlagsBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "flags") @JvmField val flags: Int,
    @Json(name = "mask") @JvmField val mask: Int,
    @Json(name = "messages") @JvmField val messageList: List<String>,
) : RevisionCheckedBody<MessageChangeFlagsBody>, SelfTyped<MessageChangeFlagsBody> {
    @Transient
    override val self: MessageChangeFlagsBody = this

    // Only the revision check is cleared; the marker and the messages stay.
    override val withoutRevisionCheck: MessageChangeFlagsBody by lazy(LazyThreadSafetyMode.NONE) {
        if (expectedRevision == null && expectModification == null) this
        else copy(expectedRevision = null, expectModification = null)
    }
}
