/*
 * Suspending contact operations: listing, counting and searching email contacts, and looking one
 * up by a long and a string; every method takes a Continuation last.
 */
package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.Continuation;

/**
 * Each method returns its result or the coroutine suspension marker.
 */
public interface ContactFacade {
    /**
     * The parameter order is flag check, long, string, long, continuation, the same order
     * FenveDexContinuation uses when re-entering.
     */
    Object fenveDexListGet(MailboxFlagCheck flagCheck, long j, String str, long j2, Continuation<? super Object> continuation);
    Object contactsEmailListGet(Continuation<? super Object> continuation);
    Object contactsEmailsCountGet(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object contactByAddressGet(long j, String str, Continuation<? super Object> continuation);
    Object contactsSearch(String str, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
}
