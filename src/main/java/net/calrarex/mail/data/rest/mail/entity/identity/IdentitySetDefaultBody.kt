/*
 * Request body choosing which identity email is the default. first() returns a lazily built copy
 * whose email is lowercased, second() returns this instance untouched, and isChecked mirrors
 * expectModification.
 */
package net.calrarex.mail.data.rest.mail.entity.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class IdentitySetDefaultBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "email") @JvmField val email: String,
) : Pair<IdentitySetDefaultBody>, Checkable {
    /**
     * Created on the first call to first() and reused afterwards, without locking;
     * expectedRevision, revisionMarker and expectModification are not carried over, so they are
     * null in the copy.
     */
    val lazyBody: IdentitySetDefaultBody by lazy(LazyThreadSafetyMode.NONE) {
        IdentitySetDefaultBody(email = email.lowercase())
    }

    override fun first(): IdentitySetDefaultBody = lazyBody

    override fun second(): IdentitySetDefaultBody = this

    override fun isChecked(): Boolean? = expectModification
}
