package net.calrarex.mail.data.rest.mail.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

/**
 * Removes the messages (their hashed ids) from the mailbox.
 */
@JsonClass(generateAdapter = true)
data class MessageRemoveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "messages") @JvmField val messageList: List<String>,
) : RevisionCheckedBody<MessageRemoveBody>, SelfTyped<MessageRemoveBody> {
    @Transient
    override val self: MessageRemoveBody = this

    // Only the revision check is cleared; the marker and the messages stay.
    override val withoutRevisionCheck: MessageRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        if (expectedRevision == null && expectModification == null) this
        else copy(expectedRevision = null, expectModification = null)
    }
}
