package net.calrarex.mail.data.rest.mail.entity.contactlist

import C4.p_2
import C4.s_2
import app.shared.contract.Pair

@s_2(generateAdapter = true)
data class ContactGroupListBody(
    @p_2(name = "offset") val offset: Long? = null,
    @p_2(name = "count") val count: Long? = null,
) : Pair<ContactGroupListBody> {

    @Transient
    val selfOne = this
    @Transient
    val selfTwo = this

    /**
     * selfOne and selfTwo both hold this, so both accessors return the same instance.
     */
    override fun first(): ContactGroupListBody = selfTwo
    override fun second(): ContactGroupListBody = selfOne
}
