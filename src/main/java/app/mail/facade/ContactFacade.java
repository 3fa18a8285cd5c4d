package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method returns its result or the coroutine suspension marker. The continuation position
 * varies by method.
 */
public interface ContactFacade {
    Object fenveDexListGet(MailboxFlagCheck flagCheck, long j, String str, long j2, ContinuationImpl continuation);
    Object contactsEmailListGet(ContinuationImpl continuation);
    Object contactsEmailsCountGet(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object contactByAddressGet(long j, ContinuationImpl continuation, String str);
    Object contactsSearch(ContinuationImpl continuation, String str, MailboxFlagCheck flagCheck);
}
