/*
 * Stores a DispatcherSet and a CryptoService for a TypedFunction.Invoker0 and defines no further
 * methods here.
 */
package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import app.usecase.TypedFunction;

public final class LockKeyedStore extends TypedFunction.Invoker0 {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockKeyedStore(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }
}
