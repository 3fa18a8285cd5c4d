/*
 * Holds a Moshi-serialized request body keyed by a required id, with optional captcha_id,
 * captcha_secret and pow_challenge strings. It carries the same revision-check fields and the same
 * stripping copy as the draft bodies.
 */
package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import revision.RevisionCheckedBody
import revision.SelfTyped
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class SytaBexBody(
    @Json(name = "expected_revision") @JvmField val expectedRevision: Long? = null,
    @Json(name = "revision_marker") @JvmField val revisionMarker: String? = null,
    @Json(name = "expect_modification") override val expectModification: Boolean? = null,
    @Json(name = "id") @JvmField val id: String,
    @Json(name = "captcha_id") @JvmField val captchaId: String? = null,
    @Json(name = "captcha_secret") @JvmField val captchaSecret: String? = null,
    @Json(name = "pow_challenge") @JvmField val powChallenge: String? = null
) : RevisionCheckedBody<SytaBexBody>, SelfTyped<SytaBexBody> {
    @Transient
    override val self: SytaBexBody = this

    /**
     * The copy keeps id and the captcha and challenge fields, and clears only expectedRevision and
     * expectModification.
     */
    override val withoutRevisionCheck: SytaBexBody by lazy(LazyThreadSafetyMode.NONE) {
        copy(expectedRevision = null, expectModification = null)
    }
}
