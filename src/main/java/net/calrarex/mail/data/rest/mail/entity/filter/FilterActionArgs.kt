package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional and defaults to null; entries inside recipientList may themselves be
 * null.
 */
@JsonClass(generateAdapter = true)
data class FilterActionArgs(
    @Json(name = "folder") @JvmField val folder: Long? = null,
    @Json(name = "icon") @JvmField val icon: Byte? = null,
    @Json(name = "message") @JvmField val message: String?= null,
    @Json(name = "is_html") @JvmField val isHtml: Boolean? = null,
    @Json(name = "recipients") @JvmField val recipientList: List<String?>?  = null,
)
