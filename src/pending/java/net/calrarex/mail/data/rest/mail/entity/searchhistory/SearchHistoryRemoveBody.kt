package net.calrarex.mail.data.rest.mail.entity.searchhistory

import C4.p_2
import C4.s_2
import contract.BodyVariants
import app.shared.contract.Checkable

@s_2(generateAdapter = true)
data class SearchHistoryRemoveBody(
    @p_2(name = "expected_revision")
    val expectedRevision: Long? = null,
    @p_2(name = "revision_marker")
    val revisionMarker: String? = null,
    @p_2(name = "expect_modification")
    override val expectModification: Boolean? = null,
    @p_2(name = "items")
    val itemIdList: List<String>
) : Checkable, BodyVariants<SearchHistoryRemoveBody> {

    /**
     * The transient mark keeps field-based serializers off this self-reference.
     */
    @Transient
    override val body: SearchHistoryRemoveBody = this

    // Copy of this body with expectModification set, built on first use
    override val checkedBody: SearchHistoryRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        // Not synchronized, so concurrent first reads may build two equal copies. Only
        // expectModification differs from this body.
        copy(expectModification = true)
    }
}
