/*
 * Solves a Challenge by moving the search in PowCalculation onto the IO dispatcher. calculate
 * suspends the caller until the int array of nonces is ready, one nonce per challenge index.
 */
package app.pow;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.BuildersKt;

import hashing.HashFunction;

import kotlin.coroutines.Continuation;

public final class HashcashProofOfWork implements ProofOfWork {
    public final DispatcherSet dispatcher;
    public final HashFunction store;

    public HashcashProofOfWork(DispatcherSet dispatcher, HashFunction store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public final Object calculate(Challenge challenge, Continuation<? super int[]> c) {
        return BuildersKt.withContext(this.dispatcher.ioDispatcher, new PowCalculation(challenge, this, null), c);
    }
}
