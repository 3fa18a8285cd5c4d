/*
 * Turns a String into a DecryptionResult as a coroutine. invoke builds a
 * LockStringCipherEncryptorTask from this object and the string and passes it, the scope and the
 * callback to launchSyncTask on computeDispatcher. It returns the Job that call produces.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.model2.DecryptionResult;

import app.usecase.TypedFunction;

public final class LockStringCipherEncryptor extends TypedFunction.Invoker1<String, DecryptionResult> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockStringCipherEncryptor(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.Invoker1
    public Job invoke(CoroutineScope coroutineScope, String str, kotlin.jvm.functions.Function1 callback) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.computeDispatcher, callback, new LockStringCipherEncryptorTask(this, str, null));
    }
}
