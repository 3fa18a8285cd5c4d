/*
 * Launches a Boolean-keyed crypto task as a coroutine. invoke passes the scope,
 * blockingDispatcher, the callback and a LockBooleanCipherOperationTask built from this object and
 * the flag to TutorialMessageMapper.launchSyncTask, and returns its Job.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

public final class LockBooleanCipherOperation extends TypedFunction.SuspendInvoker1<Boolean> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockBooleanCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public Job invoke(CoroutineScope coroutineScope, Boolean bool, kotlin.jvm.functions.Function1 callback) {
        // Unboxing with booleanValue throws NullPointerException when a null Boolean is passed.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.blockingDispatcher, callback, new LockBooleanCipherOperationTask(this, bool.booleanValue(), null));
    }
}
