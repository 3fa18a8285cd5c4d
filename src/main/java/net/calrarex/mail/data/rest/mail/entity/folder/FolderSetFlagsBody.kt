/*
 * Holds the JSON body that sets flags on folder id, with mask sent beside flags; the code here
 * does not combine them. As with the other folder bodies, first is a revision-free copy made once
 * per instance, and second is this instance.
 */
package net.calrarex.mail.data.rest.mail.entity.folder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Checkable
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class FolderSetFlagsBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") @JvmField val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "flags") @JvmField val flags: Int,
    @Json(name = "mask") @JvmField val mask: Int
) : Checkable, Pair<FolderSetFlagsBody> {

    // Not serialized; refers to this instance.
    @Transient
    val second: FolderSetFlagsBody = this

    // Computed on first access only.
    val first: FolderSetFlagsBody by lazy(LazyThreadSafetyMode.NONE) {
        // Because equals and hashCode cover only constructor values, the cached copy and the self
        // reference never affect equality.
        copy(expectedRevision = null, revisionMarker = null)
    }

    override fun isChecked() = expectModification

    override fun first() = first

    override fun second() = second
}
