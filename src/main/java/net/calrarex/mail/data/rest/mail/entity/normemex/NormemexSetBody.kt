/*
 * Holds a Moshi-serialized request body with an enabled flag, a message with an HTML flag and a
 * nullable start/end window, plus optional revision and expect-modification fields.
 */
package net.calrarex.mail.data.rest.mail.entity.normemex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * message, start and end have no defaults, so callers must pass them, start and end possibly as
 * null; enabled and isHtml default to false.
 */
@JsonClass(generateAdapter = true)
data class NormemexSetBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "enabled") @JvmField val enabled: Boolean = false,
    @Json(name = "message") @JvmField val message: String,
    @Json(name = "is_html") @JvmField val isHtml: Boolean = false,
    @Json(name = "start") @JvmField val start: Long?,
    @Json(name = "end") @JvmField val end: Long?
) : Checkable, Pair<NormemexSetBody> {

    @Transient
    val selfRef = this

    // Built only on first access, without synchronization.
    val lazyBody: NormemexSetBody by lazy(LazyThreadSafetyMode.NONE) { this }

    override fun first(): NormemexSetBody = lazyBody
    override fun second(): NormemexSetBody = selfRef

    override fun isChecked() = expectModification
}
