/*
 * Holds the optional arguments of a filter action, each read from and written to JSON under its
 * snake_case key by a Moshi-generated adapter. Every field defaults to null, so an absent key
 * leaves that argument null.
 */
package net.calrarex.mail.data.rest.mail.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * In the mask constructor a set bit forces its argument to null, matching its default: defaults =
 * 5 sets bits 0 and 2, so folder and message become null whatever was passed, while icon, isHtml
 * and recipientList keep the given values.
 */
@JsonClass(generateAdapter = true)
data class FilterActionArgs(
    @Json(name = "folder") @JvmField val folder: Long? = null,
    @Json(name = "icon") @JvmField val icon: Byte? = null,
    @Json(name = "message") @JvmField val message: String?= null,
    @Json(name = "is_html") @JvmField val isHtml: Boolean? = null,
    @Json(name = "recipients") @JvmField val recipientList: List<String?>?  = null,
) {
    /**
     * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
     * i at its default.
     */
    constructor(
        folder: Long?,
        icon: Byte?,
        message: String?,
        isHtml: Boolean?,
        recipientList: List<String?>?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if ((defaults and 1) != 0) null else folder,
        if ((defaults and (1 shl 1)) != 0) null else icon,
        if ((defaults and (1 shl 2)) != 0) null else message,
        if ((defaults and (1 shl 3)) != 0) null else isHtml,
        if ((defaults and (1 shl 4)) != 0) null else recipientList
    )
}
