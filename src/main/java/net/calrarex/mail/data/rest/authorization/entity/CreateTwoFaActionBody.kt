/*
 * Request body for creating a two-factor action, encoded by a Moshi-generated adapter: only type
 * is required, while the token, session ids and args default to null.
 */
package net.calrarex.mail.data.rest.authorization.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateTwoFaActionBody(
    @Json(name = "verification_token")
    @JvmField
    val verificationToken: String? = null,

    @Json(name = "login_id")
    @JvmField
    val loginId: String? = null,

    @Json(name = "2fa_prelogin_sid")
    @JvmField
    val preloginSid: String? = null,

    @Json(name = "recovery_sid")
    @JvmField
    val recoverySid: String? = null,

    @Json(name = "type")
    @JvmField
    val type: String,

    @Json(name = "args")
    @JvmField
    val args: Args? = null
) {
    /**
     * Object under the args key; id is non-null, so decoding fails if args arrives without it.
     */
    @JsonClass(generateAdapter = true)
    data class Args(
        @Json(name = "id")
        @JvmField
        val id: String
    )
}
