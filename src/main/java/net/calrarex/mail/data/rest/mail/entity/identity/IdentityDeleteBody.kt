/*
 * Request body for deleting identities by a list of emails, which may contain null entries.
 * first() gives a copy with every entry lowercased, second() gives the original, and isChecked
 * exposes expectModification.
 */
package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentityDeleteBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "emails") val emailList: List<String?>,
) : Pair<IdentityDeleteBody>, Checkable {
    /**
     * Computed lazily once without locking; the copy drops the revision fields by falling back to
     * their null defaults.
     */
    val lazyBody: IdentityDeleteBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentityDeleteBody(emailList = emailList.map { it?.lowercase() })
    }

    override fun first(): IdentityDeleteBody = lazyBody

    override fun second(): IdentityDeleteBody = this

    override fun isChecked(): Boolean? = expectModification
}
