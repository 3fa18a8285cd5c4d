/*
 * Wraps a settings object with optional revision fields for a request body, and exposes itself
 * through the Checkable and Pair contracts.
 */
package net.calrarex.mail.data.rest.mail.entity.imn

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class ImnSetConfigBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "config") @JvmField val config: ImnSetConfig
) : Checkable,
    Pair<ImnSetConfigBody> {

    // Reference to this body itself; excluded from serialization.
    @Transient
    val second: ImnSetConfigBody = this

    /**
     * Lazy without locking; the value is always this instance, so first() and second() return the
     * same object.
     */
    val first: ImnSetConfigBody by lazy(LazyThreadSafetyMode.NONE) { this }

    override fun isChecked(): Boolean? {
        // Returns null when expectModification was not given.
        return expectModification
    }

    override fun first() = first

    override fun second() = second
}
