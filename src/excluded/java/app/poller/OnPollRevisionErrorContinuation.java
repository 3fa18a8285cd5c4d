/*
 * Keeps onPollRevisionError's state across suspension: a RevisionClient, a client Iterator, the
 * latest result and label. invokeSuspend saves the value, sets label's 0x80000000 bit and calls
 * onPollRevisionError, passing only this object.
 */
package app.poller;

import java.util.Iterator;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import app.sync.revision.RevisionClient;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {172, 176, 177}, m = "onPollRevisionError")
public final class OnPollRevisionErrorContinuation extends Continuation {
    public RevisionClient error;
    public Object result;
    public int label;
    public Iterator clients;
    public final StreamSessionManager poller;

    public OnPollRevisionErrorContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.onPollRevisionError(this);
    }
}
