/*
 * JSON body, via a Moshi-generated adapter, with a required filter id and target position plus the
 * optional revision fields. Checkable reports expectModification, and Pair yields a lazily built
 * copy first and this instance second.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FilterMoveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
    @JvmField
    @Json(name = "position")val position: Long
): Checkable, Pair<FilterMoveBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterMoveBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterMoveBody by lazy(LazyThreadSafetyMode.NONE) {
        // Built once and then reused; the copy holds the same field values, so data-class equals,
        // which ignores body properties such as original, finds it equal to this body.
        FilterMoveBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification =expectModification,
            id = id,
            position = position
        )
    }

    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original
}
