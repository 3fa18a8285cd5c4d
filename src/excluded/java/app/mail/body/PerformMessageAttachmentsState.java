/*
 * Continuation object for a suspend call on DataBodyLoader that loops with an iterator. It keeps
 * the iterator, the source and downloaded collections, and the current message and attachment ids,
 * so the loop can pick up after each suspension. invokeSuspend saves the result, marks the label
 * as resuming and re-enters DataBodyLoader.downloadAttachments.
 */
package app.mail.body;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer", f = "DataBodyObtainer.kt", l = {204, 208}, m = "performMessageAttachmentsDownload")
public final class PerformMessageAttachmentsState extends ContinuationImpl {

    public final DataBodyLoader obtainer;
    public Iterator attachmentIterator;
    public Collection attachments;
    public Collection downloaded;
    public long attachmentId;
    public long messageId;
    public Object result;
    public int stateLabel;

    public PerformMessageAttachmentsState(DataBodyLoader dataBodyObtainer, ContinuationImpl continuation) {
        super(continuation);
        obtainer = dataBodyObtainer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        stateLabel |= Integer.MIN_VALUE;
        return DataBodyLoader.downloadAttachments(obtainer, 0L, null, this);
    }
}
