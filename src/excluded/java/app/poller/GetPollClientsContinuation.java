/*
 * Holds the suspended state of StreamSessionManager.getPollClients: the value it resumes with, a
 * label, and an Iterator over clients. When resumed, it re-enters getPollClients with itself as
 * the continuation.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {143}, m = "getPollClients")
public final class GetPollClientsContinuation extends Continuation {
    public Object result;
    public int label;
    public Iterator clients;
    public final StreamSessionManager poller;

    public GetPollClientsContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit (0x80000000, the int sign bit) leaves the lower bits of label
        // unchanged.
        label |= 0x80000000;
        return poller.getPollClients(this);
    }
}
