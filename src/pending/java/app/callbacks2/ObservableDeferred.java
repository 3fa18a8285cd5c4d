package app.callbacks2;

import F5.f_2;
import F5.k_2;
import F5.m_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.LinkedList;
import java.util.concurrent.CancellationException;

/**
 * Wraps a channel and forwards every operation to it. The exception is u, which keeps listeners in
 * a local list instead of registering them on the channel.
 */
public final class ObservableDeferred<T> implements k_2<T> {
    public final f_2 delegate;
    public final LinkedList listeners;

    public ObservableDeferred(f_2 channel) {
        this.delegate = channel;
        LinkedList linkedList = new LinkedList();
        this.listeners = linkedList;
        // listeners must already be assigned here, because the broadcaster reads it. Registering
        // this one broadcaster means listeners added later through u are still called.
        channel.u(new FailureBroadcaster((ObservableDeferred<Object>) this));
    }

    @Override
    public final boolean p(Throwable cause) {
        // Uses false as the second argument, the same call CancelOnFailure makes.
        return this.delegate.h(cause, false);
    }

    @Override
    public final void u(Function1<? super Throwable, Unit> listener) {
        this.listeners.add(listener);
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean v() {
        return this.delegate.v();
    }

    @Override
    public final m_2<T> iterator() {
        f_2 channel = this.delegate;
        return channel.new a_2();
    }

    @Override
    public final Object n() {
        return this.delegate.n();
    }

    @Override
    public final Object t(T element) {
        return this.delegate.t(element);
    }

    @Override
    public final void e(CancellationException cancellationException) {
        this.delegate.e(cancellationException);
    }

    @Override
    public final Object i(Continuation continuation, Object element) {
        return this.delegate.i(continuation, element);
    }

    @Override
    public final Object q(SuspendLambda suspendLambda) {
        return f_2.E(this.delegate, suspendLambda);
    }

    @Override
    public final L5.a_2 m() {
        return this.delegate.m();
    }
}
