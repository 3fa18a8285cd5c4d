package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method returns Object, as suspend functions do: either the value or a marker that the call
 * suspended and will resume through the continuation.
 */
public interface MessageDataSource2 {
  public abstract Object copyAttachment(String source, String target, ContinuationImpl continuation);
  
  public abstract Object deleteAll(List items, ContinuationImpl continuation);
  
  public abstract Object fetchAll(ContinuationImpl continuation);
  
  public abstract Object findById(String id, ContinuationImpl continuation);
  
  public abstract Object findByName(String name, ContinuationImpl continuation);
  
  public abstract Object saveDraft(MailboxFlagCheck draft, ContinuationImpl continuation);
  
  /**
   * The continuation comes first here, unlike every other method.
   */
  public abstract Object updateDraft(ContinuationImpl continuation, String value, MailboxFlagCheck draft);
}
