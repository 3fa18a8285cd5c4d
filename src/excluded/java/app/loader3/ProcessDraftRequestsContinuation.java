/*
 * Holds state for MessageLoaderActor.loadGroupedMessages: a result, a flag word and request,
 * collection and iterator slots, which the constructor leaves unset.
 */
package app.loader3;

import java.util.Collection;
import java.util.Iterator;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  240, 246
}, m = "processDraftRequestList")
public final class ProcessDraftRequestsContinuation extends i5.d_2 {
    public Iterator iterator;
    public Object request;
    public Collection requests;
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public ProcessDraftRequestsContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    // u records the value first, then ORs in bit 31 and re-invokes loadGroupedMessages with null
    // and this object, returning its result unchanged.
    @Override
    public final Object u(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadGroupedMessages(this.loader, null, this);
    }
}
