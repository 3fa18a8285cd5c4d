/*
 * Keeps a CryptoService for a TypedFunction.Type1 over LockState, adding only the constructor that
 * stores it.
 */
package app.lock;

import app.crypto.proxy.CryptoService;

import app.model2.LockState;

import app.usecase.TypedFunction;

public final class LockKeyProviderHolder extends TypedFunction.Type1<LockState> {
    public final CryptoService keys;

    public LockKeyProviderHolder(CryptoService cryptoService) {
        this.keys = cryptoService;
    }
}
