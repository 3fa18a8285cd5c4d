/*
 * Carries optional offset and count paging values for a contact group list request, serialized by
 * a Moshi-generated adapter; first and second both return this same instance.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Pair

@JsonClass(generateAdapter = true)
data class ContactGroupListBody(
    @Json(name = "offset") @JvmField val offset: Long? = null,
    @Json(name = "count") @JvmField val count: Long? = null,
) : Pair<ContactGroupListBody> {

    @Transient
    val selfOne = this
    @Transient
    val selfTwo = this

    override fun first(): ContactGroupListBody = selfTwo
    override fun second(): ContactGroupListBody = selfOne
}
