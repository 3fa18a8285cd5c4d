/*
 * Holds the JSON body that moves folder id to position, with an optional list value of type
 * Visibility. first gives a copy with expectedRevision and revisionMarker cleared, second gives
 * this instance, and isChecked returns expectModification, which may be null.
 */
package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair
import folders.Visibility

@JsonClass(generateAdapter = true)
data class FolderSetPositionBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "position") @JvmField val position: Long,
    @Json(name = "list") @JvmField val list: Visibility?
) : Checkable, Pair<FolderSetPositionBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderSetPositionBody = this

    // Computed on first access only.
    val first: FolderSetPositionBody by lazy(LazyThreadSafetyMode.NONE) {
        // Both revision fields are nulled even when already null, which produces an equal but
        // separate object.
        copy(expectedRevision = null, revisionMarker = null)
    }

    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
