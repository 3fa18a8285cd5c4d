package app.lock;

import D5.L_2;
import D5.P0_2;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

/**
 * Runs LockBooleanCipherOperationTask for one flag on the blocking dispatcher.
 */
public final class LockBooleanCipherOperation extends TypedFunction.SuspendInvoker1<Boolean> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockBooleanCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public P0_2 invoke(L_2 coroutineScope, Boolean bool, r5.l_2 callback) {
        // Unboxing a null Boolean throws NullPointerException before any task is launched.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.blockingDispatcher, callback, new LockBooleanCipherOperationTask(this, bool.booleanValue(), null));
    }
}
