/*
 * Runs as a coroutine block that takes a scope. It reads the text of the captured body and returns
 * that text decoded by the fetcher's store, or unchanged when decoding throws. Each invoke builds
 * a fresh copy through create before running it.
 */
package app.mail.body;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.body.BodyObtainedData;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyProcessor$process$2", f = "DataBodyProcessor.kt", l = {}, m = "invokeSuspend")
public final class ProcessBodyLambda extends SuspendLambda implements Function2 {

    public final BodyObtainedData body;
    public final MessageBodyFetcher processor;

    public ProcessBodyLambda(BodyObtainedData bodyObtainedData,
            MessageBodyFetcher dataBodyProcessor, Continuation<? super ProcessBodyLambda> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        body = bodyObtainedData;
        processor = dataBodyProcessor;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ProcessBodyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. A new lambda needs only the captured body and processor.
        return new ProcessBodyLambda(body, processor, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before any decoding is tried.
        ResultKt.throwOnFailure(obj);
        String contentBody = body.body;
        // falls back to the raw body when decoding fails
        try {
            // The decoded value becomes the block's result, so callers get either it or the raw
            // string from the catch.
            return processor.store.decode(contentBody);
        } catch (Throwable ignored) {
            return contentBody;
        }
    }
}
