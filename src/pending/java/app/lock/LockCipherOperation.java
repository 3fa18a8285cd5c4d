package app.lock;

import D5.L_2;
import D5.P0_2;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

import javax.crypto.Cipher;

/**
 * Runs LockCipherOperationTask for one Cipher. The task gets this instance so it can reach keys.
 */
public final class LockCipherOperation extends TypedFunction.SuspendInvoker1<Cipher> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public P0_2 invoke(L_2 coroutineScope, Cipher cipher, r5.l_2 callback) {
        // Runs on computeDispatcher, unlike the String, Boolean and Long operations, which use
        // blockingDispatcher.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.computeDispatcher, callback, new LockCipherOperationTask(this, cipher, null));
    }
}
