/*
 * Keeps a saved reference, a linked list and a result slot across suspensions of
 * MessageLoaderActor.loadPendingItems. u stores the resume value, sets bit 31 of savedState, then
 * calls that static method with the loader, a null argument and this object.
 */
package app.loader3;

import java.util.LinkedList;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {408, 429, 435, 442}, m = "loadDraftModificationTimeChunk")
public final class LoadDraftModificationTimeContinuation extends i5.d_2 {
    public Object savedRef;
    public LinkedList savedLinkedList;
    public Object savedInput;
    public int savedState;
    public Object savedResult;
    public final MessageLoaderActor loader;

    public LoadDraftModificationTimeContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        return MessageLoaderActor.loadPendingItems(this.loader, null, this);
    }
}
