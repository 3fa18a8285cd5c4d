package net.calrarex.mail.data.rest.mail.entity.contactlist

import C4.p_2
import C4.s_2
import app.shared.contract.Pair
import sorting.SortBy

/**
 * count has no default and is the only argument callers must pass.
 */
@s_2(generateAdapter = true)
data class ContactListAllBody(
    @p_2(name = "offset") val offset: Long? = null,
    @p_2(name = "count") val count: Long,
    @p_2(name = "attributes") val attributes: Int? = null,
    @p_2(name = "sort_by") val sortBy: SortBy? = null,
) : Pair<ContactListAllBody> {

    @Transient
    val selfOne = this
    @Transient
    val selfTwo = this

    /**
     * Both accessors return this same instance.
     */
    override fun first(): ContactListAllBody = selfTwo
    override fun second(): ContactListAllBody = selfOne
}
