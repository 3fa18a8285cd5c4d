package app.mail.facade;

import app.async.RangeRuleSet;
import app.attachment4.AttachmentExtendedId;
import app.html.HtmlBody;
import app.inject.MessageDraftSaveCoroutine;
import app.inject.MessageIndexesDataGetCoroutine;
import app.inject.MessagePatch;
import app.inject.MessageTranslatableContentGetContinuation;
import app.inject.MessagesIndexGetPerform;
import app.mail.ItemFilter;
import app.mail.MailParcelable;
import app.mail.MessageAction;
import app.mail.MessageDraftDetails;
import app.mail.MessageFilterOption;
import app.mail.MessageIndex;
import app.mail.MessageSelection;
import app.mail.MessageUpdateData;
import app.mailbox2.MailboxFlagCheck;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.model.TranslationAction;

/**
 * Most methods take the caller's continuation and return Object, as suspend functions do: either
 * the value or a marker that the call suspended.
 */
public interface MessageDao {
  /**
   * This method is synchronous and answers directly, with no continuation.
   */
  public abstract boolean hasMessages(ArrayList ids, MessageSelection selection);
  
  public abstract Object loadAccountMessages(MessageAction action, MailboxFlagCheck mailbox, ContinuationImpl continuation);

  /**
   * This method needs a MessagesIndexGetPerform continuation, not just any ContinuationImpl. The
   * limit may be null.
   */
  public abstract Object fetchFilteredPage(MailboxFlagCheck mailbox, long accountId, ItemFilter filter, MessageFilterOption option, Integer limit, MessagesIndexGetPerform continuation);

  public abstract Object setFlagged(ItemFilter filter, MessageFilterOption option, long messageId, boolean flagged, ContinuationImpl continuation);
  
  /**
   * The continuation comes before mailbox here, unlike most methods.
   */
  public abstract Object getDraft(long accountId, long messageId, ContinuationImpl continuation, MailboxFlagCheck mailbox);

  /**
   * moveAll and moveMessages share one signature, so calling the wrong one still compiles.
   */
  public abstract Object moveAll(long accountId, long messageId, Collection ids, AttachmentExtendedId attachmentId, HtmlBody body, ContinuationImpl continuation);
  
  public abstract Object moveMessage(ItemFilter filter, MessageFilterOption option, ContinuationImpl continuation);
  
  public abstract Object moveMessages(long accountId, long messageId, Collection ids, AttachmentExtendedId attachmentId, HtmlBody body, ContinuationImpl continuation);
  
  /**
   * The continuation must be a MessageTranslatableContentGetContinuation.
   */
  public abstract Object updateBody(long accountId, long messageId, String text, TranslationAction.Perform action, MessageTranslatableContentGetContinuation continuation);
  
  public abstract Object updateLabels(long accountId, long messageId, AttachmentExtendedId attachmentId, ContinuationImpl continuation);

  /**
   * This method is synchronous and takes no continuation.
   */
  long getLastOpenedId();
  
  Object getMessageCount(ItemFilter filter, MessageFilterOption option, ContinuationImpl continuation);

  public abstract Object deleteAll(Iterable ids, ContinuationImpl continuation);
  
  public abstract Object deleteMessages(long accountId, long messageId, ContinuationImpl continuation);

  public abstract Object loadMessageDetails(MailboxFlagCheck mailbox, long messageId, MessageIndex index, ContinuationImpl continuation);

  public abstract Object loadFolder(long folderId, ContinuationImpl continuation);

  /**
   * This method needs a MessageDraftDataGetPerform continuation.
   */
  public abstract Object loadThreadIds(long accountId, long messageId, MessageDraftDataGetPerform continuation);

  /**
   * This method needs a MessageIndexesDataGetCoroutine continuation. The limit may be null.
   */
  public abstract Object runWithRetry(MailboxFlagCheck mailbox, ItemFilter filter, MessageFilterOption option, Integer limit, RangeRuleSet ranges, MessageIndexesDataGetCoroutine continuation);
  
  public abstract Object setDeleted(ItemFilter filter, MessageFilterOption option, boolean deleted, ContinuationImpl continuation);

  public abstract Object setSeen(ItemFilter filter, MessageFilterOption option, boolean seen, ContinuationImpl continuation);

  /**
   * As in getDraft, the continuation comes before mailbox.
   */
  public abstract Object streamFolderChanges(long accountId, long folderId, ContinuationImpl continuation, MailboxFlagCheck mailbox);
  
  public abstract Object updateFlags(long accountId, long messageId, MessageDraftDetails details, ContinuationImpl continuation);

  public abstract Object updateLastSyncTime(long accountId, long messageId, ContinuationImpl continuation);
  
  public abstract Object updateMessage(long accountId, long messageId, MessageUpdateData data, ContinuationImpl continuation);

  /**
   * The MessagePatch argument is the continuation itself; this overload takes no update data.
   */
  public abstract Object updateMessage(long accountId, long messageId, MessagePatch continuation);
  
  public abstract Object markRead(long accountId, long messageId, Collection ids, ContinuationImpl continuation);
  
  /**
   * This method needs a MessageDraftSaveCoroutine continuation.
   */
  public abstract Object launchUpdate(long accountId, long messageId, MessageDraftDetails details, MessageDraftSaveCoroutine continuation);
  
  public abstract Object fetchCountAndFlags(ItemFilter filter, MessageFilterOption option, ContinuationImpl continuation);
  
  public abstract Object countUnread(ItemFilter filter, MessageFilterOption option, ContinuationImpl continuation);
  
  public abstract Object getStateFlow(long accountId, ContinuationImpl continuation);
  
  /**
   * folderId is a boxed Long and may be null. The other overload takes only the account and
   * message ids.
   */
  public abstract Object deleteMessages(long accountId, Collection ids, Long folderId, MailboxFlagCheck mailbox, ContinuationImpl continuation);
  
  public abstract Object saveMessage(MailParcelable message, ContinuationImpl continuation);

  public abstract Object calculateTotalSize(ItemFilter filter, MessageFilterOption option, ContinuationImpl continuation);
  
  public abstract Object createMessageRecord(MailboxFlagCheck mailbox, ItemFilter filter, ContinuationImpl continuation);

  public abstract Object syncMessages(long accountId, long messageId, List list, Map map, Collection collection, HtmlBody htmlBody, ContinuationImpl continuation);
}
