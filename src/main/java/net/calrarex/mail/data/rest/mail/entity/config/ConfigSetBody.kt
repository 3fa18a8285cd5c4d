/*
 * Holds a config update request body whose properties map to JSON keys through a Moshi-generated
 * adapter. Every field is nullable with a null default, so any subset can be sent. Both Pair
 * methods return this same instance, and isChecked returns expectModification.
 */
package net.calrarex.mail.data.rest.mail.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class ConfigSetBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "signature") @JvmField val signature: String? = null,
    @Json(name = "signaturePosition") @JvmField val signaturePosition: String? = null
) : Checkable, Pair<ConfigSetBody> {

    /**
     * Declared in the class body, so the data-class equals, hashCode, toString and copy ignore
     * this self-reference and it causes no recursion.
     */
    @Transient
    val selfRef = this

    // Built only on first access, without synchronization.
    val lazyBody: ConfigSetBody by lazy(LazyThreadSafetyMode.NONE) { this }

    override fun first(): ConfigSetBody = lazyBody
    override fun second(): ConfigSetBody = selfRef

    override fun isChecked() = expectModification
}
