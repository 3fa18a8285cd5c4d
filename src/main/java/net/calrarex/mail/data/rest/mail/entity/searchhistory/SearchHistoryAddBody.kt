package net.calrarex.mail.data.rest.mail.entity.searchhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.shared.contract.Pair
import app.shared.contract.Checkable

@JsonClass(generateAdapter = true)
data class SearchHistoryAddBody(
  @Json(name = "expected_revision")
  val expectedRevision: Long? = null,
  @Json(name = "revision_marker")
  val revisionMarker: String? = null,
  @Json(name = "expect_modification")
  val expectModification: Boolean? = null,
  @Json(name = "phrase")
  val phrase: String?,
  @Json(name = "phrase_body")
  val phraseBody: String?,
  @Json(name = "phrase_subject")
  val phraseSubject: String?,
  @Json(name = "phrase_sender")
  val phraseSender: String?,
  @Json(name = "phrase_recipient")
  val phraseRecipient: String?,
  @Json(name = "phrase_attachment_name")
  val phraseAttachmentName: String?,
  @Json(name = "with_attachments")
  val withAttachments: Boolean?,
  @Json(name = "with_icon")
  val withIcon: Boolean?,
  @Json(name = "unread")
  val unread: Boolean?,
  @Json(name = "time_since")
  val timeSince: Long?,
  @Json(name = "time_before")
  val timeBefore: Long?,
  @Json(name = "folder_include")
  val folderIncludeList: List<Long>?,
  @Json(name = "folder_exclude")
  val folderExcludeList: List<Long>?
) : Checkable, Pair<SearchHistoryAddBody> {

  /**
   * Refers to this same object; the transient mark keeps Java serialization and other field-based
   * serializers from writing the self-reference.
   */
  @Transient
  val body: SearchHistoryAddBody = this

  // Copy of this body with expectModification set, built on first use
  val checkedBody: SearchHistoryAddBody by lazy(LazyThreadSafetyMode.NONE) {
    // Not synchronized, so two threads reading it at once may each build a copy, and those copies
    // compare equal. Only expectModification changes; revision and filter fields carry over.
    copy(expectModification = true)
  }

    override fun isChecked() = expectModification

  override fun first() = checkedBody

  override fun second() = body
}
