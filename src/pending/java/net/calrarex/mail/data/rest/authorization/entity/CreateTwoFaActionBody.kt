package net.calrarex.mail.data.rest.authorization.entity

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Only type is required; every other field defaults to null, so a body can set just the fields its
 * action type uses.
 */
@JsonClass(generateAdapter = true)
data class CreateTwoFaActionBody(
    @JsonName(name = "verification_token")
    val verificationToken: String? = null,

    @JsonName(name = "login_id")
    val loginId: String? = null,

    @JsonName(name = "2fa_prelogin_sid")
    val preloginSid: String? = null,

    @JsonName(name = "recovery_sid")
    val recoverySid: String? = null,

    @JsonName(name = "type")
    val type: String,

    @JsonName(name = "args")
    val args: Args? = null
) {
    @JsonClass(generateAdapter = true)
    data class Args(
        @JsonName(name = "id")
        val id: String
    )
}
