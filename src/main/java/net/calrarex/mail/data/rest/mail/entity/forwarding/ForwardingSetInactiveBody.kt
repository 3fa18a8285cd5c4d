/*
 * Request body for marking a forwarding address inactive, shaped exactly like the active variant:
 * the three revision fields default to null and address is required. Both Pair accessors return
 * the instance itself, and isChecked passes expectModification through unchanged, null included.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class ForwardingSetInactiveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "address") @JvmField val address: String,
) : Pair<ForwardingSetInactiveBody>, Checkable {
    override fun first(): ForwardingSetInactiveBody = this

    override fun second(): ForwardingSetInactiveBody = this

    /**
     * Null means the caller gave no expectation either way, which differs from false.
     */
    override fun isChecked(): Boolean? = expectModification
}
