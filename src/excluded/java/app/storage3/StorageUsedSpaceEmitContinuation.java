/*
 * Coroutine body that turns one UsedSpaceRecord into a UsedSpaceAttachments value and emits it to
 * a MessageFilterQuery collector. invoke builds a fresh copy through create, bound to the given
 * completion, and runs it at once with Unit, so the receiving instance serves only as a template.
 * The body has no suspension point: it runs straight through and returns Unit.
 */
package app.storage3;

import app.common.ResultKt;
import app.common.Unit;
import app.coroutine.CoroutineScope;
import app.coroutine.base.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.internal.SuspendLambda;
import app.database.MessageFilterQuery;
import app.functions.Function2;
import app.mail.data.UsedSpaceRecord;
import app.model2.UsedSpaceAttachments;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.storage.StorageUsedSpaceAttachmentObserveUseCase$perform$1$1$1",
        f = "StorageUsedSpaceAttachmentObserveUseCase.kt",
        l = {},
        m = "invokeSuspend")
public final class StorageUsedSpaceEmitContinuation
        extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessageFilterQuery collector;
    public final UsedSpaceRecord usageSource;

    public StorageUsedSpaceEmitContinuation(MessageFilterQuery collector,
                                            UsedSpaceRecord usageSource,
                                            Continuation completion) {
        super(2, completion);
        this.collector = collector;
        this.usageSource = usageSource;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation<Unit> cont = (Continuation<Unit>) completion;
        // The scope is cast to CoroutineScope, but create ignores it and keeps only the collector,
        // the record and the continuation.
        StorageUsedSpaceEmitContinuation duplicate = (StorageUsedSpaceEmitContinuation) create(cont, (CoroutineScope) scope);
        return duplicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation cont, Object scope) {
        return new StorageUsedSpaceEmitContinuation(this.collector, this.usageSource, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown here, before anything is emitted.
        ResultKt.throwOnFailure(result);
        UsedSpaceRecord source = this.usageSource;
        // The four counts are copied in this order: images, video, documents, other.
        UsedSpaceAttachments value = new UsedSpaceAttachments(
                source.images, source.video, source.documents, source.other);
        this.collector.emit(value);
        return Unit.INSTANCE;
    }
}
