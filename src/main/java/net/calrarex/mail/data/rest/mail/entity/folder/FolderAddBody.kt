/*
 * Holds the JSON body for adding a folder, written through a Moshi-generated adapter using each
 * @Json key. The pair view returns this instance as second and, as first, a copy with both
 * revision fields set to null. name is required, and the other fields may be null.
 */
package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair
import folders.Visibility

@JsonClass(generateAdapter = true)
data class FolderAddBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "flags") @JvmField val flags: Int?,
    @Json(name = "position") @JvmField val position: Long?,
    @Json(name = "list") @JvmField val list: Visibility?
) : Checkable, Pair<FolderAddBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderAddBody = this

    // Computed on first access only.
    val first: FolderAddBody by lazy(LazyThreadSafetyMode.NONE) {
        // Other fields carry over unchanged, so first equals this only when both revision fields
        // were already null.
        copy(expectedRevision = null, revisionMarker = null)
    }

    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
