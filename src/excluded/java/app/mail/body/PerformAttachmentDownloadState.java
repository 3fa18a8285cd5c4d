/*
 * Continuation object for a suspend call on DataBodyLoader that keeps the attachment request
 * across suspension. invokeSuspend saves the resumed result, marks the label as resuming and
 * re-enters DataBodyLoader.downloadAttachment.
 */
package app.mail.body;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mail.body.BodyRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer", f = "DataBodyObtainer.kt", l = {218, 225}, m = "performAttachmentDownload-0E7RQCE")
public final class PerformAttachmentDownloadState extends ContinuationImpl {

    public final DataBodyLoader obtainer;
    public BodyRequest.AttachmentRequest attachment;
    public Object result;
    public int stateLabel;

    public PerformAttachmentDownloadState(DataBodyLoader dataBodyObtainer, ContinuationImpl continuation) {
        super(continuation);
        obtainer = dataBodyObtainer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        stateLabel |= Integer.MIN_VALUE;
        Object outcome = DataBodyLoader.downloadAttachment(obtainer, 0L, null, this);
        // If the call suspends again, the COROUTINE_SUSPENDED marker is passed up unchanged. Any
        // other outcome is wrapped in Result before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
