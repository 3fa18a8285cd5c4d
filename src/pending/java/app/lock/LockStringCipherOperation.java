package app.lock;

import D5.L_2;
import D5.P0_2;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import app.coroutine3.TutorialMessageMapper;

import app.usecase.TypedFunction;

/**
 * Runs LockStringCipherOperationTask for one String on the blocking dispatcher. The task gets this
 * instance so it can reach keys.
 */
public final class LockStringCipherOperation extends TypedFunction.SuspendInvoker1<String> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockStringCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public P0_2 invoke(L_2 coroutineScope, String str, r5.l_2 callback) {
        // Uses blockingDispatcher, unlike the Cipher-based operations, which use
        // computeDispatcher.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.blockingDispatcher, callback, new LockStringCipherOperationTask(this, str, null));
    }
}
