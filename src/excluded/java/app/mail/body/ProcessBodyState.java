/*
 * Continuation object for the process suspend call on MessageBodyFetcher. It keeps the obtained
 * body, its text and the message id across suspension. invokeSuspend saves the result, marks the
 * label as resuming and re-enters processor.process with itself as the continuation.
 */
package app.mail.body;

import mail.body.BodyObtainedData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyProcessor", f = "DataBodyProcessor.kt", l = 24, m = "process")
public final class ProcessBodyState extends ContinuationImpl {

    public final MessageBodyFetcher processor;
    public BodyObtainedData body;
    public String bodyText;
    public long messageId;
    public Object result;
    public int stateLabel;

    public ProcessBodyState(MessageBodyFetcher dataBodyProcessor, ContinuationImpl continuation) {
        super(continuation);
        processor = dataBodyProcessor;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        stateLabel |= Integer.MIN_VALUE;
        return processor.process(0L, null, this);
    }
}
