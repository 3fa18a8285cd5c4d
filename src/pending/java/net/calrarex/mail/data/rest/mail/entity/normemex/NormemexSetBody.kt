package net.calrarex.mail.data.rest.mail.entity.normemex

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * message, start and end have no defaults, so callers must always pass them, though start and end
 * accept null.
 */
@s_2(generateAdapter = true)
data class NormemexSetBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "enabled") val enabled: Boolean = false,
    @p_2(name = "message") val message: String,
    @p_2(name = "is_html") val isHtml: Boolean = false,
    @p_2(name = "start") val start: Long?,
    @p_2(name = "end") val end: Long?
) : Checkable, Pair<NormemexSetBody> {

    @Transient
    val selfRef = this

    // Built only on first access, without synchronization.
    val lazyBody: NormemexSetBody by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * first() and second() both return this same instance.
     */
    override fun first(): NormemexSetBody = lazyBody
    override fun second(): NormemexSetBody = selfRef
}
