package net.calrarex.mail.data.rest.mail.entity.config

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * Every property has a default, so an empty ConfigSetBody() is valid.
 */
@s_2(generateAdapter = true)
data class ConfigSetBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "signature") val signature: String? = null,
    @p_2(name = "signaturePosition") val signaturePosition: String? = null
) : Checkable, Pair<ConfigSetBody> {

    /**
     * Declared outside the constructor, so data-class equals and hashCode ignore it.
     */
    @Transient
    val selfRef = this

    // Built only on first access, without synchronization.
    val lazyBody: ConfigSetBody by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * first() and second() both return this same instance.
     */
    override fun first(): ConfigSetBody = lazyBody
    override fun second(): ConfigSetBody = selfRef
}
