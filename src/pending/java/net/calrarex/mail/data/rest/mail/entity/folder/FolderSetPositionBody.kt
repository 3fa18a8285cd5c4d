package net.calrarex.mail.data.rest.mail.entity.folder

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair
import model.Visibility

/**
 * Data-class equality covers only constructor fields, never first or second.
 */
@s_2(generateAdapter = true)
data class FolderSetPositionBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "id") val id: Long,
    @p_2(name = "position") val position: Long,
    @p_2(name = "list") val list: Visibility?
) : Checkable, Pair<FolderSetPositionBody> {

    // Not serialized; refers to this instance.
    @Transient
    override val second: FolderSetPositionBody = this

    // Computed on first access only.
    override val first: FolderSetPositionBody by lazy(LazyThreadSafetyMode.NONE) {
        // Revision fields become null while id, position, list and expectModification carry over;
        // computed once, without locking.
        copy(expectedRevision = null, revisionMarker = null)
    }
}
