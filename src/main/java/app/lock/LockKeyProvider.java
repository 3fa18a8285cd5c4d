/*
 * Holds a DispatcherSet and a CryptoService for a TypedFunction.Type1 over PinCheckResult. It adds
 * no methods of its own.
 */
package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import app.model2.PinCheckResult;

import app.usecase.TypedFunction;

public final class LockKeyProvider extends TypedFunction.Type1<PinCheckResult> {
    public final CryptoService keys;
    public final DispatcherSet store;

    public LockKeyProvider(DispatcherSet dispatcherSet, CryptoService cryptoService) {
        this.store = dispatcherSet;
        this.keys = cryptoService;
    }
}
