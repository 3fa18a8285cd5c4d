/*
 * Carries onPollRevisionResult's working state between resumptions: a client Iterator, a revision
 * number, a BooleanRef and the label. Resuming writes the value into result, ORs 0x80000000 into
 * label and calls onPollRevisionResult with null and itself.
 */
package app.poller;

import java.util.Iterator;

import app.ref.BooleanRef;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {156, 167}, m = "onPollRevisionResult")
public final class OnPollRevisionResultContinuation extends Continuation {
    public Iterator clients;
    public long revision;
    public Object result;
    public int label;
    public BooleanRef revisionResult;
    public final StreamSessionManager poller;

    public OnPollRevisionResultContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.onPollRevisionResult(null, this);
    }
}
