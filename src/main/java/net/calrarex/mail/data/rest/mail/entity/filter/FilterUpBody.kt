/*
 * JSON body, via a Moshi-generated adapter, naming one filter by its required id alongside the
 * optional revision fields. Checkable reports expectModification, and Pair gives a lazily built
 * copy first and this instance second.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FilterUpBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @JvmField
    @Json(name = "id")val id: Long

): Checkable, Pair<FilterUpBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterUpBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterUpBody by lazy(LazyThreadSafetyMode.NONE) {
        // Computed on the first call to first() and cached, so later calls return that same copy.
        FilterUpBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification = expectModification,
            id = id
        )
    }

    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original
}
