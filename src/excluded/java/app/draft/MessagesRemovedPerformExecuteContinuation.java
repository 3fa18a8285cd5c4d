/*
 * Saved state of MessagesRemoved.performExecute, which can pause at several points while it works
 * with a FileStorage and WriteTransaction objects. Both are held here so that each resume
 * continues with the same objects.
 */
package app.draft;

import app.attachment.counter.FileStorage;
import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesRemoved", f = "MessagesRemoved.kt", l = {193, 198, 207, 210, 217}, m = "performExecute")
public final class MessagesRemovedPerformExecuteContinuation extends ContinuationImpl {
    // batch is the FileStorage in use before the pause. Keeping it lets later steps act on the
    // same storage after the call resumes.
    public FileStorage batch;
    // current and previous keep two WriteTransaction references across pauses, so each step after
    // a resume uses the same transactions as before.
    public WriteTransaction current;
    public WriteTransaction previous;
    public int label;
    public Object result;
    public final MessagesRemoved change;

    public MessagesRemovedPerformExecuteContinuation(MessagesRemoved messagesRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so performExecute must rebuild its context from batch, current,
        // previous and the label when it resumes.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
