/*
 * Keeps a saved reference and an InlineAttachmentRequest across suspensions of
 * MessageLoaderActor.loadSingleMessage. u stores the resume value, sets bit 31 of savedState and
 * calls that static method with the loader, two nulls and this object.
 */
package app.loader3;

import app.search3.SearchRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {533, 540, 544, 546, 558, 578}, m = "loadInlineAttachment")
public final class LoadInlineAttachmentContinuation extends i5.d_2 {
    public Object savedRef;
    public Object savedInput;
    public int savedState;
    public SearchRequest.InlineAttachmentRequest savedAttachment;
    public final MessageLoaderActor loader;

    public LoadInlineAttachmentContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        // Both middle arguments are null; state travels only in this object's fields.
        return MessageLoaderActor.loadSingleMessage(this.loader, null, null, this);
    }
}
