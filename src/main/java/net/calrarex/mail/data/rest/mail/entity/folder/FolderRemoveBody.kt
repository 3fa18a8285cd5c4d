/*
 * Holds the JSON body for removing the folder with the given id, in the same shape as the other
 * folder bodies. Only id is required; first is a copy without the revision fields, and second is
 * this instance.
 */
package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FolderRemoveBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
) : Checkable, Pair<FolderRemoveBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderRemoveBody = this

    // Computed on first access only.
    val first: FolderRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, revisionMarker = null)
    }

    /**
     * Returns null when expectModification was left at its default.
     */
    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
