/*
 * Keeps the result, a flag word and public slots for a request, a collection and an iterator. u
 * stores its argument, sets bit 31 of suspendFlags and re-enters
 * MessageLoaderActor.loadBatchedEntries with null and this object.
 */
package app.loader3;

import java.util.Collection;
import java.util.Iterator;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  266, 272
}, m = "processAttachmentRequestList")
public final class ProcessAttachmentRequestsContinuation extends i5.d_2 {
    public Object request;
    public Collection requests;
    public int suspendFlags;
    public Object result;
    public Iterator iterator;
    public final MessageLoaderActor loader;

    public ProcessAttachmentRequestsContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        // Whatever loadBatchedEntries returns is handed back unchanged.
        return MessageLoaderActor.loadBatchedEntries(this.loader, null, this);
    }
}
