package net.calrarex.mail.data.rest.mail.entity.searchhistory

import C4.p_2
import C4.s_2
import contract.BodyVariants
import app.shared.contract.Checkable

@s_2(generateAdapter = true)
data class SearchHistoryAddBody(
  @p_2(name = "expected_revision")
  val expectedRevision: Long? = null,
  @p_2(name = "revision_marker")
  val revisionMarker: String? = null,
  @p_2(name = "expect_modification")
  override val expectModification: Boolean? = null,
  @p_2(name = "phrase")
  val phrase: String?,
  @p_2(name = "phrase_body")
  val phraseBody: String?,
  @p_2(name = "phrase_subject")
  val phraseSubject: String?,
  @p_2(name = "phrase_sender")
  val phraseSender: String?,
  @p_2(name = "phrase_recipient")
  val phraseRecipient: String?,
  @p_2(name = "phrase_attachment_name")
  val phraseAttachmentName: String?,
  @p_2(name = "with_attachments")
  val withAttachments: Boolean?,
  @p_2(name = "with_icon")
  val withIcon: Boolean?,
  @p_2(name = "unread")
  val unread: Boolean?,
  @p_2(name = "time_since")
  val timeSince: Long?,
  @p_2(name = "time_before")
  val timeBefore: Long?,
  @p_2(name = "folder_include")
  val folderIncludeList: List<Long>?,
  @p_2(name = "folder_exclude")
  val folderExcludeList: List<Long>?
) : Checkable, BodyVariants<SearchHistoryAddBody> {

  /**
   * Refers to this same object; the transient mark keeps Java serialization and other field-based
   * serializers from writing the self-reference.
   */
  @Transient
  override val body: SearchHistoryAddBody = this

  // Copy of this body with expectModification set, built on first use
  override val checkedBody: SearchHistoryAddBody by lazy(LazyThreadSafetyMode.NONE) {
    // Not synchronized, so two threads reading it at once may each build a copy, and those copies
    // compare equal. Only expectModification changes; revision and filter fields carry over.
    copy(expectModification = true)
  }
}
