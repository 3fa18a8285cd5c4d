/*
 * Launches a Cipher-keyed crypto task as a coroutine. invoke wraps this object and the cipher in a
 * LockCipherOperationTask and passes it, the scope and the callback to launchSyncTask on
 * computeDispatcher, returning the Job that call produces.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

import javax.crypto.Cipher;

public final class LockCipherOperation extends TypedFunction.SuspendInvoker1<Cipher> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public Job invoke(CoroutineScope coroutineScope, Cipher cipher, kotlin.jvm.functions.Function1 callback) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.computeDispatcher, callback, new LockCipherOperationTask(this, cipher, null));
    }
}
