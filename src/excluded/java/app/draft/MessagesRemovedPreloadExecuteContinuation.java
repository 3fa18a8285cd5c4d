/*
 * Saved state of MessagesRemoved.preloadExecute, which can pause at several points. The
 * FileStorage, the WriteTransaction and the data value are kept here so the call continues with
 * the same objects.
 */
package app.draft;

import app.attachment.counter.FileStorage;
import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesRemoved", f = "MessagesRemoved.kt", l = {93, 96, 103, 104}, m = "preloadExecute")
public final class MessagesRemovedPreloadExecuteContinuation extends ContinuationImpl {
    // batch and previous keep the storage and transaction in use before a pause, so later steps
    // act on the same objects.
    public FileStorage batch;
    public WriteTransaction previous;
    public int label;
    // This holds a value from before a pause that preloadExecute still needs after it resumes.
    public Object mData;
    public Object result;
    public final MessagesRemoved change;

    public MessagesRemovedPreloadExecuteContinuation(MessagesRemoved messagesRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-entry with null arguments works only because preloadExecute takes its state from this
        // frame and its flagged label.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
