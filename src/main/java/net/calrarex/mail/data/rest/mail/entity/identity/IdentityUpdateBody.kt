/*
 * Request body for changing an identity's name or email, keyed by its current email. first() gives
 * a normalized copy, second() the body as built, and isChecked returns expectModification.
 */
package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentityUpdateBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "email") @JvmField val email: String,
    @Json(name = "new_name") @JvmField val newName: String? = null,
    @Json(name = "new_email") @JvmField val newEmail: String? = null,
) : Pair<IdentityUpdateBody>, Checkable {
    /**
     * Made once per instance on first access with no locking, and the revision fields are left at
     * null in the copy.
     */
    val lazyBody: IdentityUpdateBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentityUpdateBody(email = email.lowercase(), newName = newName, newEmail = newEmail?.lowercase())
    }

    override fun first(): IdentityUpdateBody = lazyBody

    override fun second(): IdentityUpdateBody = this

    override fun isChecked(): Boolean? = expectModification
}
