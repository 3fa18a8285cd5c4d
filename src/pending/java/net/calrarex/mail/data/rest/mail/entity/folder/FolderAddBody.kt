package net.calrarex.mail.data.rest.mail.entity.folder

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair
import model.Visibility

/**
 * Equality, hashing and copy() use only constructor fields, so first and second never affect
 * comparisons.
 */
@s_2(generateAdapter = true)
data class FolderAddBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "name") val name: String,
    @p_2(name = "flags") val flags: Int?,
    @p_2(name = "position") val position: Long?,
    @p_2(name = "list") val list: Visibility?
) : Checkable, Pair<FolderAddBody> {

    // Not serialized; refers to this instance.
    @Transient
    override val second: FolderAddBody = this

    // Computed on first access only.
    override val first: FolderAddBody by lazy(LazyThreadSafetyMode.NONE) {
        // Clears only the revision fields; expectModification and all folder fields carry over.
        copy(expectedRevision = null, revisionMarker = null)
    }
}
