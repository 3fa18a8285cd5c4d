package app.mail.body;

import app.mailbox.MailboxScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each operation suspends and may return the coroutine suspend marker instead of completing at
 * once.
 */
public interface BodyLoaderOps {
    Object cancel(ContinuationImpl continuation);
    Object forceLoad(Continuation<? super Unit> continuation);
    Object load(MailboxScope session, ContinuationImpl continuation);
    Object refresh(ContinuationImpl continuation);
}
