/*
 * Holds the arguments of a search-history addition: an id, a last-used time as a long, and a
 * nested Parameters object. Parameters carries search phrases, three flags, two time bounds and
 * two folder lists. In both classes, equals, hashCode and toString cover only the values passed to
 * the constructor. The extra alias fields are filled from those same values during construction.
 * The @Json names on the constructor parameters map each value to its JSON key. copy builds a
 * fresh instance from a complete set of values.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import listing.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchHistoryAddedArgs {

  public final String id;
  /**
   * Assigned the same reference as id in the constructor, so it always equals id. It is left out
   * of equals, hashCode and toString.
   */
  public final String itemId;

  /**
   * A primitive, so it can never be null. A missing "last_used_at" has to be rejected before
   * construction instead.
   */
  public final long lastUsedAt;

  public final Parameters parameters;

  public SearchHistoryAddedArgs(
      @Json(name = "id") String id,
      @Json(name = "last_used_at") long lastUsedAt,
      @Json(name = "params") Parameters parameters
  ) {
    this.id = id;
    this.lastUsedAt = lastUsedAt;
    this.parameters = parameters;
    // Must run after id is assigned; reading this.id any earlier would copy null into itemId.
    this.itemId = this.id;
  }

  /**
   * Returns the same object as getQuery; the two getters are interchangeable.
   */
  public final Parameters getParameters() {
    return parameters;
  }

  public final Parameters getQuery() {
    return parameters;
  }

  @Override
  public final int hashCode() {
    // Mixes fields in the order id, lastUsedAt, parameters, so the result is (h(id)*31 +
    // h(lastUsedAt))*31 + h(parameters). The long is folded by XOR-ing its upper 32 bits into its
    // lower 32 and keeping the low int; for lastUsedAt = 5 the upper half is 0, so that term is 5.
    // Unlike equals, this dereferences id and parameters directly, so both must be non-null.
    int result = id.hashCode() * 31;
    result = (result + (int) (lastUsedAt ^ (lastUsedAt >>> 32))) * 31;
    return parameters.hashCode() + result;
  }

  /**
   * Every value must be given; there are no defaults. itemId is recomputed by the constructor, not
   * copied.
   */
  public final SearchHistoryAddedArgs copy(
      @Json(name = "id") String id,
      @Json(name = "last_used_at") long lastUsedAt,
      @Json(name = "params") Parameters parameters
  ) {
    return new SearchHistoryAddedArgs(id, lastUsedAt, parameters);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchHistoryAddedArgs)) return false;
    SearchHistoryAddedArgs other = (SearchHistoryAddedArgs) o;
    // Intrinsics.areEqual first treats two nulls as equal, then falls back to equals. itemId needs
    // no check because it always mirrors id.
    if (!Intrinsics.areEqual(id, other.id)) return false;
    if (lastUsedAt != other.lastUsedAt) return false;
    return Intrinsics.areEqual(parameters, other.parameters);
  }

  @Override
  public final String toString() {
    return "SearchHistoryAddedArgs(id=" + id + ", lastUsedAt=" + lastUsedAt + ", parameters=" + parameters + ")";
  }

  /**
   * Search criteria of one history entry. Every field is a nullable reference, so null stands for
   * a criterion that was not given.
   */
  @JsonClass(generateAdapter = true)
  public static final class Parameters {

    public final String phrase;

    public final String phraseBody;

    public final String phraseSubject;

    public final String phraseSender;

    public final String phraseRecipient;

    public final String phraseAttachmentName;

    public final Boolean withAttachments;

    public final Boolean withIcon;

    public final Boolean unread;

    public final Long timeSince;
    /**
     * Alias of timeSince, set from it in the constructor and excluded from equals and hashCode.
     * The same holds for toTime, folderIds and folderIdsExclude.
     */
    public final Long fromTime;

    public final Long timeBefore;
    public final Long toTime;

    public final List<Long> folderIncludeList;
    public final List<Long> folderIds;

    public final List<Long> folderExcludeList;
    public final List<Long> folderIdsExclude;

    public Parameters(
        @Json(name = "phrase") String phrase,
        @Json(name = "phrase_body") String phraseBody,
        @Json(name = "phrase_subject") String phraseSubject,
        @Json(name = "phrase_sender") String phraseSender,
        @Json(name = "phrase_recipient") String phraseRecipient,
        @Json(name = "phrase_attachment_name") String phraseAttachmentName,
        @Json(name = "with_attachments") Boolean withAttachments,
        @Json(name = "with_icon") Boolean withIcon,
        @Json(name = "unread") Boolean unread,
        @Json(name = "time_since") Long timeSince,
        @Json(name = "time_before") Long timeBefore,
        @Json(name = "folder_include") List<Long> folderIncludeList,
        @Json(name = "folder_exclude") List<Long> folderExcludeList
    ) {
      this.phrase = phrase;
      this.phraseBody = phraseBody;
      this.phraseSubject = phraseSubject;
      this.phraseSender = phraseSender;
      this.phraseRecipient = phraseRecipient;
      this.phraseAttachmentName = phraseAttachmentName;
      this.withAttachments = withAttachments;
      this.withIcon = withIcon;
      this.unread = unread;
      this.timeSince = timeSince;
      this.timeBefore = timeBefore;
      this.folderIncludeList = folderIncludeList;
      this.folderExcludeList = folderExcludeList;
      // The aliases are assigned after the values they mirror. The lists are shared by reference,
      // so folderIds and folderIncludeList point at one list object.
      this.fromTime = this.timeSince;
      this.toTime = this.timeBefore;
      this.folderIds = this.folderIncludeList;
      this.folderIdsExclude = this.folderExcludeList;
    }

    @Override
    public final String toString() {
      // The text lists only the thirteen constructor values, ending with folderExcludeList, which
      // is handed to ListStringHelper.finish together with the closing ")". The four aliases do
      // not appear.
      return ListStringHelper.finish(")",
          new StringBuilder("Parameters(phrase=").append(phrase).append(", phraseBody=").append(phraseBody)
              .append(", phraseSubject=").append(phraseSubject).append(", phraseSender=").append(phraseSender)
              .append(", phraseRecipient=").append(phraseRecipient).append(", phraseAttachmentName=").append(phraseAttachmentName)
              .append(", withAttachments=").append(withAttachments).append(", withIcon=").append(withIcon).append(", unread=")
              .append(unread).append(", timeSince=").append(timeSince).append(", timeBefore=").append(timeBefore)
              .append(", folderIncludeList=").append(folderIncludeList).append(", folderExcludeList="), folderExcludeList);
    }

    public final Parameters copy(
        @Json(name = "phrase") String phrase,
        @Json(name = "phrase_body") String phraseBody,
        @Json(name = "phrase_subject") String phraseSubject,
        @Json(name = "phrase_sender") String phraseSender,
        @Json(name = "phrase_recipient") String phraseRecipient,
        @Json(name = "phrase_attachment_name") String phraseAttachmentName,
        @Json(name = "with_attachments") Boolean withAttachments,
        @Json(name = "with_icon") Boolean withIcon,
        @Json(name = "unread") Boolean unread,
        @Json(name = "time_since") Long timeSince,
        @Json(name = "time_before") Long timeBefore,
        @Json(name = "folder_include") List<Long> folderIncludeList,
        @Json(name = "folder_exclude") List<Long> folderExcludeList
    ) {
      // The constructor recomputes the four aliases, so they always track the values passed here.
      return new Parameters(phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient, phraseAttachmentName,
          withAttachments, withIcon, unread, timeSince, timeBefore, folderIncludeList, folderExcludeList);
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Parameters)) return false;
      Parameters other = (Parameters) o;
      // Each comparison is null-safe, so two instances with every field null are equal.
      if (!Intrinsics.areEqual(phrase, other.phrase)) return false;
      if (!Intrinsics.areEqual(phraseBody, other.phraseBody)) return false;
      if (!Intrinsics.areEqual(phraseSubject, other.phraseSubject)) return false;
      if (!Intrinsics.areEqual(phraseSender, other.phraseSender)) return false;
      if (!Intrinsics.areEqual(phraseRecipient, other.phraseRecipient)) return false;
      if (!Intrinsics.areEqual(phraseAttachmentName, other.phraseAttachmentName)) return false;
      if (!Intrinsics.areEqual(withAttachments, other.withAttachments)) return false;
      if (!Intrinsics.areEqual(withIcon, other.withIcon)) return false;
      if (!Intrinsics.areEqual(unread, other.unread)) return false;
      if (!Intrinsics.areEqual(timeSince, other.timeSince)) return false;
      if (!Intrinsics.areEqual(timeBefore, other.timeBefore)) return false;
      if (!Intrinsics.areEqual(folderIncludeList, other.folderIncludeList)) return false;
      return Intrinsics.areEqual(folderExcludeList, other.folderExcludeList);
    }

    @Override
    public final int hashCode() {
      // A null field contributes 0, and each step multiplies the running total by 31 before adding
      // the next field. If only unread is Boolean.TRUE (hash 1231), the total stays 0 through
      // withIcon, becomes 1231 at unread, and is then multiplied by 31 four more times: 38161,
      // 1182991, 36672721 and finally 1136854351.
      int result = phrase == null ? 0 : phrase.hashCode();
      result = result * 31 + (phraseBody == null ? 0 : phraseBody.hashCode());
      result = result * 31 + (phraseSubject == null ? 0 : phraseSubject.hashCode());
      result = result * 31 + (phraseSender == null ? 0 : phraseSender.hashCode());
      result = result * 31 + (phraseRecipient == null ? 0 : phraseRecipient.hashCode());
      result = result * 31 + (phraseAttachmentName == null ? 0 : phraseAttachmentName.hashCode());
      result = result * 31 + (withAttachments == null ? 0 : withAttachments.hashCode());
      result = result * 31 + (withIcon == null ? 0 : withIcon.hashCode());
      result = result * 31 + (unread == null ? 0 : unread.hashCode());
      result = result * 31 + (timeSince == null ? 0 : timeSince.hashCode());
      result = result * 31 + (timeBefore == null ? 0 : timeBefore.hashCode());
      result = result * 31 + (folderIncludeList == null ? 0 : folderIncludeList.hashCode());
      return result * 31 + (folderExcludeList == null ? 0 : folderExcludeList.hashCode());
    }
  }
}
