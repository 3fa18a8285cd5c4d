/*
 * JSON body, via a Moshi-generated adapter, holding a required filter plus optional revision
 * fields, insert position and action token. Checkable reports expectModification, and Pair gives a
 * lazily built copy first and this instance second.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FilterAddBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "insert_at") @JvmField val insertAt: String?= null,
    @Json(name = "filter") @JvmField val filter: Filter,
    @Json(name = "action_token") @JvmField val actionToken: String?= null
): Checkable, Pair<FilterAddBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterAddBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterAddBody by lazy(LazyThreadSafetyMode.NONE) {
        // The copy reuses the same Filter object, and because original and snapshot sit outside
        // the primary constructor, data-class equals ignores them, so the copy equals this body.
        FilterAddBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification = expectModification,
            insertAt = insertAt,
            filter = filter,
            actionToken = actionToken
        )
    }

    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original
}
