package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

/**
 * Unlike the other draft bodies, id is non-null, so JSON without an id fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SytaBexBody(
    @Json(name = "expected_revision") val expectedRevision: Long? = null,
    @Json(name = "revision_marker") val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "id") val id: String,
    @Json(name = "captcha_id") val captchaId: String? = null,
    @Json(name = "captcha_secret") val captchaSecret: String? = null,
    @Json(name = "pow_challenge") val powChallenge: String? = null
) : RevisionCheckedBody<SytaBexBody>, SelfTyped<SytaBexBody> {
    @Transient
    override val self: SytaBexBody = this

    /**
     * Clears expectedRevision and expectModification but keeps revisionMarker, id and the captcha
     * fields. It is built lazily without locking.
     */
    override val withoutRevisionCheck: SytaBexBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, expectModification = null)
    }
}
