/*
 * Request body for adding a search history entry, written and read by Moshi's generated adapter
 * under the snake_case names in each @Json annotation. The three revision fields default to null.
 * Every search field has no default, so a caller must pass each one, even if only as null. first()
 * returns a copy with expectModification set to true, and second() returns the body itself.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Pair
import app.shared.contract.Checkable

@JsonClass(generateAdapter = true)
data class SearchHistoryAddBody(
  @Json(name = "expected_revision")
  @JvmField
  val expectedRevision: Long? = null,
  @Json(name = "revision_marker")
  @JvmField
  val revisionMarker: String? = null,
  @Json(name = "expect_modification")
  @JvmField
  val expectModification: Boolean? = null,
  @Json(name = "phrase")
  @JvmField
  val phrase: String?,
  @Json(name = "phrase_body")
  @JvmField
  val phraseBody: String?,
  @Json(name = "phrase_subject")
  @JvmField
  val phraseSubject: String?,
  @Json(name = "phrase_sender")
  @JvmField
  val phraseSender: String?,
  @Json(name = "phrase_recipient")
  @JvmField
  val phraseRecipient: String?,
  @Json(name = "phrase_attachment_name")
  @JvmField
  val phraseAttachmentName: String?,
  @Json(name = "with_attachments")
  @JvmField
  val withAttachments: Boolean?,
  @Json(name = "with_icon")
  @JvmField
  val withIcon: Boolean?,
  @Json(name = "unread")
  @JvmField
  val unread: Boolean?,
  @Json(name = "time_since")
  @JvmField
  val timeSince: Long?,
  @Json(name = "time_before")
  @JvmField
  val timeBefore: Long?,
  @Json(name = "folder_include")
  @JvmField
  val folderIncludeList: List<Long>?,
  @Json(name = "folder_exclude")
  @JvmField
  val folderExcludeList: List<Long>?
) : Checkable, Pair<SearchHistoryAddBody> {

  /**
   * Points back at this same instance. It is marked transient so that Moshi leaves it out of the
   * JSON.
   */
  @Transient
  val body: SearchHistoryAddBody = this

  // Copy of this body with expectModification set, built on first use
  val checkedBody: SearchHistoryAddBody by lazy(LazyThreadSafetyMode.NONE) {
    // copy keeps every other field, so the two bodies differ only in expectModification. With
    // LazyThreadSafetyMode.NONE there is no locking, so concurrent first reads may each build
    // their own copy.
    copy(expectModification = true)
  }

    /**
     * Returns null when expectModification was left at its default, so the result has three
     * possible states rather than two.
     */
    override fun isChecked() = expectModification

  /**
   * If expectModification was already true, first() and second() compare equal as data classes.
   */
  override fun first() = checkedBody

  override fun second() = body
}
