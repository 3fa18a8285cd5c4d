/*
 * One suspend operation that takes a folder id and a MailboxFlagCheck and resumes with a result of
 * any type.
 */
package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.Continuation;

public interface SyncSource {
    Object syncFolder(long id, MailboxFlagCheck requestType, Continuation<? super Object> continuation);
}
