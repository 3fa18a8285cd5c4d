package net.calrarex.mail.data.rest.mail.entity.folder

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * Only constructor fields count in equals(), hashCode() and copy(); first and second are excluded.
 */
@s_2(generateAdapter = true)
data class FolderRenameBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "id") val id: Long,
    @p_2(name = "name") val name: String
) : Checkable, Pair<FolderRenameBody> {

    // Not serialized; refers to this instance.
    @Transient
    override val second: FolderRenameBody = this

    // Computed on first access only.
    override val first: FolderRenameBody by lazy(LazyThreadSafetyMode.NONE) {
        // Keeps id, name and expectModification; only the revision fields become null.
        copy(expectedRevision = null, revisionMarker = null)
    }
}
