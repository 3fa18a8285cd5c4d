/*
 * Carries the resume state of the get method on ThreadMessagesUserRequestDiscardModifies. It keeps
 * a Long threadId across suspensions, and invokeSuspend re-enters get with this object when the
 * coroutine resumes.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.ThreadMessagesUserRequestDiscardModifies", f = "ThreadMessagesUserRequestDiscardModifies.kt", l = {26, 31}, m = "get")
public final class ThreadMessagesGetContinuation extends ContinuationImpl {
    public Long threadId;
    public final ThreadMessagesUserRequestDiscardModifies owner;
    public Object result;
    public int label;

    public ThreadMessagesGetContinuation(ThreadMessagesUserRequestDiscardModifies threadMessagesUserRequestDiscardModifies, ContinuationImpl continuation) {
        super(continuation);
        this.owner = threadMessagesUserRequestDiscardModifies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument leaves threadId and the other saved fields as the only input to the
        // resumed get.
        return this.owner.get(null, this);
    }
}
