/*
 * Request body for marking a forwarding address active, turned to and from JSON by a
 * Moshi-generated adapter under the snake_case keys given in @Json. Both Pair accessors hand back
 * this same instance, and isChecked reports expectModification, which may be null.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class ForwardingSetActiveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "address") @JvmField val address: String,
) : Pair<ForwardingSetActiveBody>, Checkable {
    /**
     * No lowercased copy is built here, so address keeps the caller's casing in both views.
     */
    override fun first(): ForwardingSetActiveBody = this

    override fun second(): ForwardingSetActiveBody = this

    override fun isChecked(): Boolean? = expectModification
}
