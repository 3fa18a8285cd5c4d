package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentitySetDefaultBody(
    @Json(name = "expected_revision") val expectedRevision: Long? = null,
    @Json(name = "revision_marker") val revisionMarker: String? = null,
    @Json(name = "expect_modification") val expectModification: Boolean? = null,
    @Json(name = "email") val email: String,
) : Pair<IdentitySetDefaultBody>, Checkable {
    /**
     * Copy holding only the email, lowercased with the locale-invariant lowercase(). Revision
     * fields and expect_modification become null. It is built on first access, without locking.
     */
    val lazyBody: IdentitySetDefaultBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentitySetDefaultBody(email = email.lowercase())
    }

    override fun first(): IdentitySetDefaultBody = lazyBody

    override fun second(): IdentitySetDefaultBody = this

    override fun isChecked(): Boolean? = expectModification
}
