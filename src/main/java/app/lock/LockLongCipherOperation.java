/*
 * Launches a Long-keyed crypto task as a coroutine. invoke builds a LockLongCipherOperationTask
 * from this object and the unboxed number and passes it to launchSyncTask on blockingDispatcher.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

public final class LockLongCipherOperation extends TypedFunction.SuspendInvoker1<Long> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockLongCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public Job invoke(CoroutineScope coroutineScope, Long number, kotlin.jvm.functions.Function1 callback) {
        // longValue throws NullPointerException when a null Long is passed, before any task is
        // launched.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.blockingDispatcher, callback, new LockLongCipherOperationTask(this, number.longValue(), null));
    }
}
