/*
 * Declares suspend operations keyed by string ids and names, plus loading an account from a
 * MailboxFlagCheck. Each takes a continuation last and returns Object, either the value or a
 * suspension marker.
 */
package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountDataSource {
  public abstract Object addAttachment(String first, String second, String third, Continuation<? super Unit> continuation);
  
  public abstract Object deleteAllByIds(List ids, Continuation<? super Unit> continuation);
  
  public abstract Object getById(String id, Continuation<? super Unit> continuation);
  
  public abstract Object getByName(String name, Continuation<? super Unit> continuation);
  
  /**
   * Unlike the other methods here, its continuation accepts a result of any type instead of Unit.
   */
  public abstract Object loadAccount(MailboxFlagCheck account, Continuation<? super Object> continuation);
  
  public abstract Object renameAccount(String id, String newName, Continuation<? super Unit> continuation);
  
  public abstract Object renameItem(String id, String newName, Continuation<? super Unit> continuation);
}
