/*
 * Carries paging, attribute and sort options for a request that lists all contacts, serialized by
 * a Moshi-generated adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Pair
import sort.ContactSortBy as SortBy

/**
 * count is the only required field; offset, attributes and sortBy default to null.
 */
@JsonClass(generateAdapter = true)
data class ContactListAllBody(
    @Json(name = "offset") @JvmField val offset: Long? = null,
    @Json(name = "count") @JvmField val count: Long,
    @Json(name = "attributes") @JvmField val attributes: Int? = null,
    @Json(name = "sort_by") @JvmField val sortBy: SortBy? = null,
) : Pair<ContactListAllBody> {

    @Transient
    val selfOne = this
    @Transient
    val selfTwo = this

    /**
     * Both sides yield this same instance.
     */
    override fun first(): ContactListAllBody = selfTwo
    override fun second(): ContactListAllBody = selfOne
}
