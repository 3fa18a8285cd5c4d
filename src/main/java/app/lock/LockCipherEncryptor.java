/*
 * Turns a Cipher into a DecryptionResult off the caller's thread. invoke hands a
 * LockCipherEncryptorTask built from this object and the cipher to launchSyncTask together with
 * the scope and callback, and returns the resulting Job.
 */
package app.lock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.crypto.proxy.CryptoService;

import app.model2.DecryptionResult;

import app.usecase.TypedFunction;

import javax.crypto.Cipher;

public final class LockCipherEncryptor extends TypedFunction.Invoker1<Cipher, DecryptionResult> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockCipherEncryptor(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }

    @Override // app.usecase.TypedFunction.Invoker1
    public Job invoke(CoroutineScope coroutineScope, Cipher cipher, kotlin.jvm.functions.Function1 callback) {
        // computeDispatcher is used here, as in LockCipherOperation and LockStringCipherEncryptor;
        // the Boolean, Long and String operations run on blockingDispatcher.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.store.computeDispatcher, callback, new LockCipherEncryptorTask(this, cipher, null));
    }
}
