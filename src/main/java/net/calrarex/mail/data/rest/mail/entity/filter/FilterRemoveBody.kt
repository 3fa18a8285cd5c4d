/*
 * JSON body, via a Moshi-generated adapter, with a required filter id, an optional action token
 * and the optional revision fields. Checkable reports expectModification, and Pair yields a lazily
 * built copy first and this instance second.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FilterRemoveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "action_token") @JvmField val actionToken: String?= null

): Checkable, Pair<FilterRemoveBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterRemoveBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        // Carries every constructor field across unchanged, so the copy compares equal to this
        // body under data-class equals.
        FilterRemoveBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification =expectModification,
            id = id,
            actionToken = actionToken
        )
    }

    /**
     * Returns expectModification unchanged, so callers see null rather than false when the key was
     * absent.
     */
    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original
}
