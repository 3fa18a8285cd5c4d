/*
 * Request body for removing search history entries, identified by the id strings sent under
 * "items". It carries the same optional revision fields as the add body and the same pairing:
 * first() gives a copy with expectModification true, and second() gives the body as built.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Pair
import app.shared.contract.Checkable

@JsonClass(generateAdapter = true)
data class SearchHistoryRemoveBody(
    @Json(name = "expected_revision")
    @JvmField
    val expectedRevision: Long? = null,
    @Json(name = "revision_marker")
    @JvmField
    val revisionMarker: String? = null,
    @Json(name = "expect_modification")
    @JvmField
    val expectModification: Boolean? = null,
    @Json(name = "items")
    @JvmField
    val itemIdList: List<String>
) : Checkable, Pair<SearchHistoryRemoveBody> {

    @Transient
    val body: SearchHistoryRemoveBody = this

    // Copy of this body with expectModification set, built on first use
    val checkedBody: SearchHistoryRemoveBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectModification = true)
    }

    /**
     * Returns null unless expectModification was passed in, since its default is null.
     */
    override fun isChecked() = expectModification

    override fun first() = checkedBody

    override fun second() = body
}
