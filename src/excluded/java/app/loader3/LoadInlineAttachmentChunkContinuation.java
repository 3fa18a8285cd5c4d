/*
 * Keeps two collections, an iterator and a result slot across suspensions of
 * MessageLoaderActor.loadMessagesInBatches. u stores the resume value, sets bit 31 of savedState
 * and calls that static method with the loader, null and this object.
 */
package app.loader3;

import java.util.Collection;
import java.util.Iterator;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {504, 514, 524}, m = "loadInlineAttachmentChunk")
public final class LoadInlineAttachmentChunkContinuation extends i5.d_2 {
    public Collection savedCollection;
    public Iterator savedIterator;
    public Collection savedCollection2;
    public Object savedInput;
    public int savedState;
    public Object savedResult;
    public final MessageLoaderActor loader;

    public LoadInlineAttachmentChunkContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        // Bit 31 is ORed in, leaving the low bits as they were.
        this.savedState |= Integer.MIN_VALUE;
        return MessageLoaderActor.loadMessagesInBatches(this.loader, null, this);
    }
}
