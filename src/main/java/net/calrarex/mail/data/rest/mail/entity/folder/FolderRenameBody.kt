/*
 * Holds the JSON body for renaming folder id to name; both are required, while the three revision
 * fields default to null. first() yields a copy stripped of expectedRevision and revisionMarker,
 * second() returns the instance itself, and isChecked() passes expectModification through.
 */
package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FolderRenameBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "name") @JvmField val name: String
) : Checkable, Pair<FolderRenameBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderRenameBody = this

    // Computed on first access only.
    val first: FolderRenameBody by lazy(LazyThreadSafetyMode.NONE) {
        // The copy keeps expectModification, so isChecked gives the same answer on both.
        copy(expectedRevision = null, revisionMarker = null)
    }

    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
