/*
 * Stores a result and a flag word for MessageLoaderActor.loadDeletedIds, and u calls that method
 * again with null and this object. The constructor sets only the loader, leaving messages unset.
 */
package app.loader3;

import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {353, 361, 374}, m = "loadMessageChunk")
public final class LoadMessageChunkContinuation extends i5.d_2 {
    public List messages;
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public LoadMessageChunkContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        // Sets bit 31, so suspendFlags is negative from here on.
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadDeletedIds(this.loader, null, this);
    }
}
