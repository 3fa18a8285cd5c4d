package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AccountDataSource {
  /**
   * The three String arguments are positional, so swapping them still compiles.
   */
  public abstract Object addAttachment(String first, String second, String third, ContinuationImpl continuation);
  
  public abstract Object deleteAllByIds(List ids, ContinuationImpl continuation);
  
  public abstract Object getById(String id, ContinuationImpl continuation);
  
  public abstract Object getByName(String name, ContinuationImpl continuation);
  
  public abstract Object loadAccount(MailboxFlagCheck account, ContinuationImpl continuation);
  
  /**
   * renameAccount and renameItem share one signature, so a call to the wrong one still compiles.
   */
  public abstract Object renameAccount(String id, String newName, ContinuationImpl continuation);
  
  public abstract Object renameItem(String id, String newName, ContinuationImpl continuation);
}
