/*
 * Request body for adding an identity, mapped to JSON by a Moshi-generated adapter. first() yields
 * a normalized copy with a lowercased email, while second() yields the body as built, so the two
 * views differ only in email casing and the revision fields.
 */
package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentityAddBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "email") @JvmField val email: String,
) : Pair<IdentityAddBody>, Checkable {
    val lazyBody: IdentityAddBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentityAddBody(name = name, email = email.lowercase())
    }

    override fun first(): IdentityAddBody = lazyBody

    override fun second(): IdentityAddBody = this

    override fun isChecked(): Boolean? = expectModification
}
