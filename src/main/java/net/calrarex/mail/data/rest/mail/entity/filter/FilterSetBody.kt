/*
 * JSON body, via a Moshi-generated adapter, pairing a required id and filter with an optional
 * insert position, action token and revision fields. Checkable reports expectModification, and
 * Pair yields a lazily built copy first and this instance second. The extra copy overload takes
 * all seven values with no defaults and builds a fresh body, so its snapshot and original start
 * over.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FilterSetBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long?= null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String?= null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @JvmField
    @Json(name = "id")val id: Long,
    @Json(name = "insert_at") @JvmField val insertAt: String?= null,
    @Json(name = "filter") @JvmField val filter: Filter,
    @Json(name = "action_token") @JvmField val actionToken: String?= null
): Checkable, Pair<FilterSetBody> {
    // Reference to this instance, kept out of serialization.
    @Transient
    val original: FilterSetBody = this

    // Copy of this body, built on first access.
    val snapshot: FilterSetBody by lazy(LazyThreadSafetyMode.NONE) {
        // The copy reuses the same Filter object rather than cloning it, and data-class equals
        // ignores original and snapshot, so the two compare equal.
        FilterSetBody(
            expectedRevision = expectedRevision,
            revisionMarker = revisionMarker,
            expectModification =expectModification,
            id = id,
            insertAt = insertAt,
            filter = filter,
            actionToken = actionToken
        )
    }

    /**
     * Null when expect_modification was absent from the JSON.
     */
    override fun isChecked() = expectModification

    override fun first() = snapshot

    override fun second() = original

    // The copy in the order the request rebuilders pass the fields: filter second, then id and the
    // optional strings.
    fun copy(
        expectedRevision: Long?,
        filter: Filter,
        expectModification: Boolean?,
        id: Long,
        actionToken: String?,
        insertAt: String?,
        revisionMarker: String?
    ): FilterSetBody = FilterSetBody(
        expectedRevision = expectedRevision,
        revisionMarker = revisionMarker,
        expectModification = expectModification,
        id = id,
        insertAt = insertAt,
        filter = filter,
        actionToken = actionToken
    )
}
