package net.calrarex.mail.service;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model2.OperationResult;

import kotlin.jvm.functions.Function2;

import v.d_2;

/**
 * Collects preload states for one holder: progress is stored under holderId, and any other result
 * removes the entry.
 */
@DebugMetadata(c = "net.calrarex.mail.service.PreloadService$PreloadBinder$createPreloadHolder$preloadStateFlow$1", f = "PreloadService.kt", l = {}, m = "invokeSuspend")
/* compiled from: PreloadService.kt */
public final class PreloadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long holderId;
    public final PreloadService.PreloadBinder outer;
    public Object value;

    public PreloadStateCollector(PreloadService.PreloadBinder binder, long holderId, Continuation<? super PreloadStateCollector> completion) {
        super(2, (Continuation) completion);
        this.outer = binder;
        this.holderId = holderId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each emission gets a fresh instance that carries the emitted value.
        return ((PreloadStateCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreloadStateCollector collector = new PreloadStateCollector(this.outer, this.holderId, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        OperationResult result = (OperationResult) this.value;
        // Only Progress is kept. Any other result ends tracking for this holder.
        if (result instanceof OperationResult.Progress) {
            ((d_2) this.outer.pageSizes).i(this.holderId, result);
        } else {
            this.outer.pageSizes.k(this.holderId);
        }
        // The notification is refreshed after every emission, including removals.
        this.outer.updateNotification();
        return Unit.INSTANCE;
    }
}
