/*
 * Contract that turns obtained body data for a mailbox into BodyData within a suspend call.
 */
package app.mail.body;

import mail.body.BodyData;
import mail.body.BodyObtainedData;
import kotlin.coroutines.Continuation;

public interface BodyProcessor {
    Object process(long mailboxId, BodyObtainedData body, Continuation<? super BodyData> continuation);
}
