/*
 * Launches a String-keyed crypto task as a coroutine. invoke builds a
 * LockStringCipherOperationTask from this object and the string and hands it to launchSyncTask on
 * blockingDispatcher. The String is passed through as is, so a null reaches the task unchanged.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import app.coroutine3.TutorialMessageMapper;

import app.usecase.TypedFunction;

public final class LockStringCipherOperation extends TypedFunction.SuspendInvoker1<String> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockStringCipherOperation(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public Job invoke(CoroutineScope coroutineScope, String str, kotlin.jvm.functions.Function1 callback) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.blockingDispatcher, callback, new LockStringCipherOperationTask(this, str, null));
    }
}
