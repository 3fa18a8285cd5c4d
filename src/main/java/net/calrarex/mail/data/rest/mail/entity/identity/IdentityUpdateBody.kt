package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentityUpdateBody(
    @Json(name = "expected_revision") val expectedRevision: Long? = null,
    @Json(name = "revision_marker") val revisionMarker: String? = null,
    @Json(name = "expect_modification") val expectModification: Boolean? = null,
    @Json(name = "email") val email: String,
    @Json(name = "new_name") val newName: String? = null,
    @Json(name = "new_email") val newEmail: String? = null,
) : Pair<IdentityUpdateBody>, Checkable {
    /**
     * Lowercases email and newEmail but keeps newName's case, and drops the revision fields.
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    val lazyBody: IdentityUpdateBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentityUpdateBody(email = email.lowercase(), newName = newName, newEmail = newEmail?.lowercase())
    }

    override fun first(): IdentityUpdateBody = lazyBody

    override fun second(): IdentityUpdateBody = this

    override fun isChecked(): Boolean? = expectModification
}
