package app.format2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.message.db.ContentIdUpdateLambda;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    public void i(T obj) {
        // The first value sets pending and goes to super.setValue. Later values, while pending is still
        // true, go to the queue instead.
        if (this.pending.getAndSet(true)) {
            this.queue.offer(obj);
        } else {
            super.setValue(obj);
        }
    }

    @Override // androidx.lifecycle.MutableLiveData
    public void setValue(T obj) {
        i(obj);
    }

    /**
     * Sends one event; while an earlier one is still pending it waits in the queue, as with i.
     */
    public final void send(T obj) {
        i(obj);
    }

    public final void setEvent(T obj) {
        i(obj);
    }

    public final void postEvent(T obj) {
        i(obj);
    }

    public final void post(T obj) {
        setValue(obj);
    }

    public final void emit(T obj) {
        setValue(obj);
    }

    public final void sendEvent(T obj) {
        setValue(obj);
    }

    public final void dispatch(T obj) {
        setValue(obj);
    }

    public final void publish(T obj) {
        setValue(obj);
    }

    public final void push(T obj) {
        setValue(obj);
    }

    @Override // androidx.lifecycle.MutableLiveData
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // Each observer is wrapped together with this instance before it is registered.
        ContentIdUpdateLambda wrappedObserver = new ContentIdUpdateLambda(1, this, observer);
        super.observe(lifecycleOwner, new PendingObserver(wrappedObserver));
    }
}
