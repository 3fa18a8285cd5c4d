/*
 * Passes one captured attachment file counter to an ItemInfoConsumer. invoke casts its first
 * argument to a coroutine scope and its second to a continuation, then builds a fresh copy through
 * create. It then runs invokeSuspend on the copy, which rethrows a failed resume value before
 * calling the consumer.
 */
package app.attachment2;

import app.attachment4.AttachmentFileCounter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.filelist.ItemInfoConsumer;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.attachment.AttachmentFileCounterObserveUseCase$perform$1$1$1", f = "AttachmentFileCounterObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AttachmentFileCounterEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentFileCounter counter;
    public final ItemInfoConsumer onCount;

    public AttachmentFileCounterEmitter(
            ItemInfoConsumer itemInfoConsumer,
            AttachmentFileCounter attachmentFileCounter,
            Continuation continuation) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, continuation);
        onCount = itemInfoConsumer;
        counter = attachmentFileCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        onCount.invoke(counter);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured consumer and counter carry over to the
        // copy.
        return new AttachmentFileCounterEmitter(onCount, counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentFileCounterEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
