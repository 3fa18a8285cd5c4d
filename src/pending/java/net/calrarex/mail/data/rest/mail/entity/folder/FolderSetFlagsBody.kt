package net.calrarex.mail.data.rest.mail.entity.folder

import C4.p_2
import C4.s_2
import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * first and second are body properties, so data-class equality ignores them.
 */
@s_2(generateAdapter = true)
data class FolderSetFlagsBody(
    @p_2(name = "expected_revision") val expectedRevision: Long? = null,
    @p_2(name = "revision_marker") val revisionMarker: String? = null,
    @p_2(name = "expect_modification") override val expectModification: Boolean? = null,
    @p_2(name = "id") val id: Long,
    @p_2(name = "flags") val flags: Int,
    @p_2(name = "mask") val mask: Int
) : Checkable, Pair<FolderSetFlagsBody> {

    // Not serialized; refers to this instance.
    @Transient
    override val second: FolderSetFlagsBody = this

    // Computed on first access only.
    override val first: FolderSetFlagsBody by lazy(LazyThreadSafetyMode.NONE) {
        // Keeps id, flags, mask and expectModification. The lazy has no locking, so its first read
        // must stay on one thread.
        copy(expectedRevision = null, revisionMarker = null)
    }
}
