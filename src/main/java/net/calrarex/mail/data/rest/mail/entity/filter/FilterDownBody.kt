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
data class FilterDownBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @JvmField
    @Json(name = "id")val id: Long

): Checkable, Pair<FilterDownBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterDownBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterDownBody by lazy(LazyThreadSafetyMode.NONE) {
        FilterDownBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification = expectModification,
            id = id
        )
    }

    /**
     * expectModification is passed through as is, so the check state is null when the key was
     * missing from the JSON.
     */
    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original
}
