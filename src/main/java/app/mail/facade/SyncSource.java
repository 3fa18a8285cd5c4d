package app.mail.facade;

import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SyncSource {
    /**
     * The continuation sits between id and requestType, not last.
     */
    Object sync(long id, ContinuationImpl continuation, MailboxFlagCheck requestType);
}
