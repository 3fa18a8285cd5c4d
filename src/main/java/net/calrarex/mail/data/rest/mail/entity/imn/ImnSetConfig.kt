/*
 * Describes, as nested Moshi data classes with generated adapters, a JSON settings object made of
 * a mode string, excluded folder ids, three category switches, four filtering rules and
 * notification options. Each nested class maps one nested JSON object by the key in its @Json
 * name. Parameters declared non-null make parsing fail when their key is missing or null, while
 * nullable ones accept either.
 */
package net.calrarex.mail.data.rest.mail.entity.imn

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImnSetConfig(
    @Json(name = "mode") @JvmField val mode: String?,
    @Json(name = "folder") @JvmField val folder: Folder?,
    @Json(name = "category") @JvmField val category: Category?,
    @Json(name = "rules") @JvmField val rules: Rules? = null,
    @Json(name = "notification") @JvmField val notification: Notification? = null
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "primary") @JvmField val primary: Primary?,
        @Json(name = "social_net") @JvmField val socialNet: SocialNet?,
        @Json(name = "commercial") @JvmField val commercial: Commercial?
    ) {
        /**
         * Unlike SocialNet, enabled here is a non-null Boolean, so a missing or null value fails
         * parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Primary(
            @Json(name = "enabled") @JvmField val enabled: Boolean
        )

        @JsonClass(generateAdapter = true)
        data class SocialNet(
            @Json(name = "enabled") @JvmField val enabled: Boolean?,
            @Json(name = "networks") val networkList: List<String>?
        )

        @JsonClass(generateAdapter = true)
        data class Commercial(
            @Json(name = "enabled") @JvmField val enabled: Boolean
        )
    }

    @JsonClass(generateAdapter = true)
    data class Folder(
        @Json(name = "excluded") val excludedList: List<Long>
    )

    @JsonClass(generateAdapter = true)
    data class Rules(
        @Json(name = "by_sender") @JvmField val bySender: BySender?,
        @Json(name = "by_icon") @JvmField val byIcon: ByIcon?,
        @Json(name = "by_attachment") @JvmField val byAttachment: ByAttachment?,
        @Json(name = "by_subject") @JvmField val bySubject: BySubject?
    ) {
        @JsonClass(generateAdapter = true)
        data class BySender(
            @Json(name = "enabled") @JvmField val enabled: Boolean?,
            @Json(name = "mode") @JvmField val mode: String?,
            @Json(name = "contacts") val contactList: List<String>?,
            @Json(name = "blacklist") val blackList: List<String>?
        )

        @JsonClass(generateAdapter = true)
        data class ByIcon(
            @Json(name = "enabled") @JvmField val enabled: Boolean?,
            @Json(name = "icons") val iconList: List<Byte>?
        )

        @JsonClass(generateAdapter = true)
        data class ByAttachment(
            @Json(name = "enabled") @JvmField val enabled: Boolean?,
            @Json(name = "keywords") val keywordList: List<String>?
        )

        @JsonClass(generateAdapter = true)
        data class BySubject(
            @Json(name = "enabled") @JvmField val enabled: Boolean?,
            @Json(name = "keywords") val keywordList: List<String>?
        )
    }

    /**
     * All three flags are nullable; with Moshi's default settings a null field is left out when
     * written.
     */
    @JsonClass(generateAdapter = true)
    data class Notification(
        @Json(name = "include_subject") @JvmField val includeSubject: Boolean?,
        @Json(name = "include_sender") @JvmField val includeSender: Boolean?,
        @Json(name = "group_together") @JvmField val groupTogether: Boolean?
    )
}
