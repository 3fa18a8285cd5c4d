/*
 * Data-access contract for mail messages: drafts, index and body lookups, flag and seen changes,
 * moves and removals, counts and inline attachment handling. Several reads resume with an
 * Updatable wrapper. Operations selecting messages by ItemFilter and MessageFilterOption resume
 * with an Integer, a Long, a MessageDeleteResult or a CancelableResult<Integer>. Many edits that
 * take accountId and messageId resume with Unit.
 */
package app.mail.facade;

import app.async.CancelableResult;
import app.async.RangeRuleSet;
import app.attachment4.AttachmentExtendedId;
import app.html.HtmlBody;
import app.mail.EventBatch;
import app.mail.ItemFilter;
import app.mail.MailParcelable;
import app.mail.Message2;
import app.mail.MessageAction;
import app.mail.MessageBrief;
import app.mail.MessageConditionCounters;
import app.mail.MessageDeleteResult;
import app.mail.MessageDraftCreateData;
import app.mail.MessageDraftDetails;
import app.mail.MessageFilterOption;
import app.mail.MessageIndex;
import app.mail.MessageIndexesData;
import app.mail.MessagePreviewListState;
import app.mail.MessageTranslatableContent;
import app.mail.MessageUpdateData;
import app.mailbox2.MailboxFlagCheck;
import app.transfer.AttachmentSource;
import app.updatable.Updatable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import translation.model.TranslationAction;
import app.inject.MessagesIndexGetPerform;
import app.inject.MessageTranslatableContentGetContinuation;
import app.inject.MessageIndexesDataGetCoroutine;
import app.inject.MessageDraftSaveCoroutine;

/**
 * The methods are suspend functions: each takes the caller's continuation last and returns Object,
 * either the value or a marker that the call suspended.
 */
public interface MessageDao {
  /**
   * Takes a MessageAction with the mailbox and resumes with MessageDraftCreateData rather than a
   * wrapped value.
   */
  public abstract Object createDraft(MessageAction action, MailboxFlagCheck mailbox, Continuation<? super MessageDraftCreateData> continuation);

  /**
   * The limit may be null.
   */
  public abstract Object loadIndex(MailboxFlagCheck mailbox, long accountId, ItemFilter filter, MessageFilterOption option, Integer limit, Continuation<? super Updatable<List<MessageIndex>>> continuation);

  /**
   * The boolean is named copy; the result is cancelable, unlike setDeleted and setSeen, which
   * resume with a plain Integer.
   */
  public abstract Object setFlagged(ItemFilter filter, MessageFilterOption option, long folderId, boolean copy, Continuation<? super CancelableResult<Integer>> continuation);
  
  /**
   * The Optional inside the Updatable lets an absent EventBatch be reported without null.
   */
  public abstract Object getDraft(long accountId, long messageId, MailboxFlagCheck mailbox, Continuation<? super Updatable<Optional<EventBatch>>> continuation);

  /**
   * Has the same parameter list as removeInlineAttachments, so the two are told apart only by
   * name.
   */
  public abstract Object moveAll(long accountId, long messageId, Collection<AttachmentExtendedId> ids, AttachmentExtendedId attachmentId, HtmlBody body, Continuation<? super Unit> continuation);
  
  /**
   * Resumes with a MessageDeleteResult instead of a count.
   */
  public abstract Object moveMessage(ItemFilter filter, MessageFilterOption option, Continuation<? super MessageDeleteResult> continuation);
  
  public abstract Object removeInlineAttachments(long accountId, long messageId, Collection<AttachmentExtendedId> ids, AttachmentExtendedId attachmentId, HtmlBody body, Continuation<? super Unit> continuation);
  
  public abstract Object updateBody(long accountId, long messageId, String text, TranslationAction.Perform action, Continuation<? super MessageTranslatableContent> continuation);
  
  /**
   * Takes a single AttachmentExtendedId where markRead takes a collection of them.
   */
  public abstract Object updateLabels(long accountId, long messageId, AttachmentExtendedId attachmentId, Continuation<? super Unit> continuation);

  /**
   * Its continuation is untyped, so the caller must know the concrete result type.
   */
  Object getMessageCount(long accountId, Continuation<? super Object> continuation);

  /**
   * Accepts any Iterable of MailParcelable subtypes.
   */
  public abstract Object deleteAll(Iterable<? extends MailParcelable> ids, Continuation<? super Unit> continuation);
  
  public abstract Object deleteMessages(long accountId, long messageId, Continuation<? super Unit> continuation);

  /**
   * The MessageIndex is passed alongside messageId, and the message comes back wrapped in an
   * Updatable.
   */
  public abstract Object getMessage(MailboxFlagCheck mailbox, long messageId, MessageIndex index, Continuation<? super Updatable<Message2>> continuation);

  /**
   * Resumes with a result of any type, like getMessageBody.
   */
  public abstract Object getDraftData(long accountId, long messageId, Continuation<? super Object> continuation);

  /**
   * The limit and the ranges may be null.
   */
  public abstract Object getMessageIndexes(MailboxFlagCheck mailbox, ItemFilter filter, MessageFilterOption option, Integer limit, RangeRuleSet ranges, Continuation<? super MessageIndexesData> continuation);
  
  public abstract Object setDeleted(ItemFilter filter, MessageFilterOption option, boolean deleted, Continuation<? super Integer> continuation);

  /**
   * Overloaded: this form takes an explicit seen flag, and the other form takes none.
   */
  public abstract Object setSeen(ItemFilter filter, MessageFilterOption option, boolean seen, Continuation<? super Integer> continuation);

  public abstract Object setSeen(ItemFilter filter, MessageFilterOption option, Continuation<? super Integer> continuation);

  /**
   * Returns a CancelableResult<Integer>, while removeImmediately resumes with a plain Integer.
   */
  public abstract Object remove(ItemFilter filter, MessageFilterOption option, Continuation<? super CancelableResult<Integer>> continuation);

  public abstract Object removeImmediately(ItemFilter filter, MessageFilterOption option, Continuation<? super Integer> continuation);

  /**
   * Its continuation accepts any result type.
   */
  public abstract Object getMessageBody(long accountId, long messageId, MailboxFlagCheck mailbox, Continuation<? super Object> continuation);
  
  public abstract Object updateFlags(long accountId, long messageId, MessageDraftDetails details, Continuation<? super Unit> continuation);

  public abstract Object setLastOpenedId(long accountId, long messageId, Continuation<? super Unit> continuation);
  
  public abstract Object updateMessageData(long accountId, long messageId, MessageUpdateData data, Continuation<? super Unit> continuation);

  public abstract Object markRead(long accountId, long messageId, Collection<AttachmentExtendedId> ids, Continuation<? super Unit> continuation);
  
  /**
   * Has the same parameter types as updateFlags.
   */
  public abstract Object saveDraft(long accountId, long messageId, MessageDraftDetails details, Continuation<? super Unit> continuation);
  
  /**
   * Resumes with a Long, a wider type than the Integer counts the set methods return.
   */
  public abstract Object countMessages(ItemFilter filter, MessageFilterOption option, Continuation<? super Long> continuation);
  
  /**
   * Resumes with a Flow<Long>, so callers get a stream to collect rather than a single value.
   */
  public abstract Object getStateFlow(long accountId, Continuation<? super Flow<Long>> continuation);
  
  /**
   * folderId is a boxed Long and may be null.
   */
  public abstract Object lookupMessageIds(long accountId, Collection<Long> ids, Long folderId, MailboxFlagCheck mailbox, Continuation<? super Updatable<MessagePreviewListState>> continuation);
  
  /**
   * Resumes with an Optional so that a missing MessageBrief is expressed without null.
   */
  public abstract Object saveMessage(MailParcelable message, Continuation<? super Optional<MessageBrief>> continuation);

  public abstract Object countConditions(MailboxFlagCheck mailbox, ItemFilter filter, Continuation<? super Updatable<MessageConditionCounters>> continuation);

  /**
   * AttachmentSource here is app.transfer.AttachmentSource from the import, not the interface of
   * the same name in this package; the map values use its nested External type.
   */
  public abstract Object syncMessages(long accountId, long messageId, List<AttachmentSource> list, Map<Long, AttachmentSource.External> map, Collection<AttachmentExtendedId> collection, HtmlBody htmlBody, Continuation<? super Unit> continuation);
}
