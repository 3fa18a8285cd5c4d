/*
 * Suspend operations over string-identified items: copying, bulk deleting, checking existence by
 * id or by name, a fetch that resumes with an Integer, and saving or updating a draft given as a
 * MailboxFlagCheck.
 */
package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import app.forwarding.Forwarding;
import app.updatable.Updatable;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageDataSource2 {
  public abstract Object copyAttachment(String source, String target, Continuation<? super Unit> continuation);
  
  public abstract Object deleteAll(List<String> items, Continuation<? super Unit> continuation);
  
  public abstract Object fetchAll(Continuation<? super Integer> continuation);
  
  /**
   * findById and findByName both resume with a boxed Boolean.
   */
  public abstract Object findById(String id, Continuation<? super Boolean> continuation);
  
  public abstract Object findByName(String name, Continuation<? super Boolean> continuation);
  
  /**
   * Resumes with an Updatable of unknown element type, while updateDraft resumes with a result of
   * any type.
   */
  public abstract Object saveDraft(MailboxFlagCheck draft, Continuation<? super Updatable<?>> continuation);
  
  public abstract Object updateDraft(String value, MailboxFlagCheck draft, Continuation<? super Object> continuation);
}
