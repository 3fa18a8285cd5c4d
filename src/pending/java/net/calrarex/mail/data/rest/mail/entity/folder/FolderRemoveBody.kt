package net.calrarex.mail.data.rest.mail.entity.folder

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * equals() and hashCode() ignore first and second, which sit outside the constructor.
 */
@s_2(generateAdapter = true)
data class FolderRemoveBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "id") val id: Long,
) : Checkable, Pair<FolderRemoveBody> {

    // Not serialized; refers to this instance.
    @Transient
    override val second: FolderRemoveBody = this

    // Computed on first access only.
    override val first: FolderRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        // Same body with both revision fields null; id and expectModification are kept.
        copy(expectedRevision = null, revisionMarker = null)
    }
}
