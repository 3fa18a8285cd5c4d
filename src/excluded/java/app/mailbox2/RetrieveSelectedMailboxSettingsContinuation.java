/*
 * Keeps the state that MailboxUtilKt.retrieveSelectedMailboxSettings reads when it is entered
 * again: the last value handed back, a flag word and a MailboxFacade slot.
 */
package app.mailbox2;

import app.account.facade.MailboxFacade;

import app.coroutine.MailboxUtilKt;

import g5.e_2;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.domain.util.MailboxUtilKt", f = "MailboxUtil.kt", l = {37, 38}, m = "retrieveSelectedMailboxSettings")
public final class RetrieveSelectedMailboxSettingsContinuation extends d_2 {
  public Object result;
  
  public int resultFlags;
  
  public MailboxFacade owner;
  
  @Override
  public final Object u(Object result) {
    this.result = result;
    // Only the sign bit is set and the other bits of resultFlags are left intact; the settings
    // function is then entered again with this object as its second argument.
    this.resultFlags |= Integer.MIN_VALUE;
    return MailboxUtilKt.retrieveSelectedMailboxSettings(null, this);
  }
  
  public RetrieveSelectedMailboxSettingsContinuation() {
    super(null);
    throw null;
  }
  
  public RetrieveSelectedMailboxSettingsContinuation(e_2 completion) {
    super(completion);
  }
}
