package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair
import folders.Visibility

/**
 * Equality, hashing and copy() use only constructor fields, so first and second never affect
 * comparisons.
 */
@JsonClass(generateAdapter = true)
data class FolderAddBody(
    @Json(name = "expected_revision") val expectedRevision: Long? = null,
    @Json(name = "revision_marker") val revisionMarker: String? = null,
    @Json(name = "expect_modification") val expectModification: Boolean? = null,
    @Json(name = "name") val name: String,
    @Json(name = "flags") val flags: Int?,
    @Json(name = "position") val position: Long?,
    @Json(name = "list") val list: Visibility?
) : Checkable, Pair<FolderAddBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderAddBody = this

    // Computed on first access only.
    val first: FolderAddBody by lazy(LazyThreadSafetyMode.NONE) {
        // Clears only the revision fields; expectModification and all folder fields carry over.
        copy(expectedRevision = null, revisionMarker = null)
    }

    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
