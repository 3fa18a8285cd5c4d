package app.support;

import D5.G_2;
import kotlinx.coroutines.CoroutineScope;
import D5.o0_2;
import kotlinx.coroutines.Job;

import F5.C_2;

import app.callbacks2.CancelOnFailure;
import app.callbacks2.FailureCompleter;
import app.callbacks2.ObservableDeferred;
import app.callbacks2.OrderedQueue;
import app.callbacks2.QueueConsumer;
import app.callbacks2.QueueDispatcher;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Comparator;

public abstract class ChannelHolder<T> implements C_2<T> {
    public final ObservableDeferred channel;
    public final o0_2 closeable;

    public abstract Object handle(kotlin.coroutines.Continuation continuation, Object obj);

    public ChannelHolder(CoroutineScope coroutineScope, String name, Comparator comparator) {
        this.closeable = A4.a_2.b(name);
        OrderedQueue orderedQueue = new OrderedQueue(comparator);
        HandleFunction handleFunction = new HandleFunction(2, this, ChannelHolder.class, "handle", "handle(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        kotlin.coroutines.CoroutineContext context = G_2.b(coroutineScope, this.closeable);
        ObservableDeferred observableDeferred = new ObservableDeferred(F5.n_2.a(Integer.MAX_VALUE, 6, null));
        F5.f_2 signalChannel = F5.n_2.a(1, 4, F5.d_2.DROP_OLDEST);
        observableDeferred.u(new CancelOnFailure(signalChannel));
        Job job = context.get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(new FailureCompleter(observableDeferred));
        }
        kotlinx.coroutines.BuildersKt.d(coroutineScope, context, null, new QueueConsumer(observableDeferred, orderedQueue, signalChannel, null), 2);
        kotlinx.coroutines.BuildersKt.d(coroutineScope, context, null, new QueueDispatcher(observableDeferred, signalChannel, orderedQueue, handleFunction, null), 2);
        this.channel = observableDeferred;
    }

    public ChannelHolder() {
        throw null;
    }

    @Override
    public final Object i(kotlin.coroutines.Continuation continuation, Object obj) {
        Object i = this.channel.delegate.i(continuation, obj);
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return i;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean p(Throwable th) {
        boolean closed = this.channel.p(null);
        o0_2 closeable = this.closeable;
        if (closeable != null) {
            closeable.close();
        }
        return closed;
    }

    @Override
    public final Object t(T t) {
        return this.channel.delegate.t(t);
    }

    @Override
    public final void u(kotlin.jvm.functions.Function1<? super Throwable, Unit> handler) {
        this.channel.u(handler);
    }

    @Override
    public final boolean v() {
        return this.channel.delegate.v();
    }
}
