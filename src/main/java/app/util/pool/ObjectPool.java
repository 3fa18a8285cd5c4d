/*
 * Keeps a per-thread stack of reusable objects: acquire pops one or asks the factory for a new
 * one, and release pushes an object back. Each thread's deque sits behind a SoftReference supplied
 * through SoftThreadLocal, so the garbage collector may drop a thread's pool, after which the next
 * acquire or release installs a fresh deque.
 */
package app.util.pool;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public final class ObjectPool<T> {
    public final Supplier<T> factory;
    public final SoftThreadLocal localPool;

    public ObjectPool(Supplier<T> factory) {
        this.factory = factory;
        SoftDequeSupplier dequeSupplier = new SoftDequeSupplier();
        this.localPool = new SoftThreadLocal(dequeSupplier);
    }

    public final T acquire() {
        final ThreadLocal localPool = this.localPool;
        // The per-thread deque is softly referenced and may have been collected
        Deque deque = (ArrayDeque) ((SoftReference) localPool.get()).get();
        if (deque == null) {
            deque = new ArrayDeque();
            localPool.set(new SoftReference(deque));
        }

        final Deque deq = deque;
        // The most recently released object comes back first; with an empty deque the factory
        // makes a new one.
        return !deq.isEmpty() ? (T) deq.pop() : this.factory.get();
    }

    /**
     * An object released while 12 are already pooled on this thread is dropped; nothing here
     * resets its contents before reuse.
     */
    public final void release(T obj) {
        final ThreadLocal localPool = this.localPool;
        Deque deque = (ArrayDeque) ((SoftReference) localPool.get()).get();
        if (deque == null) {
            deque = new ArrayDeque();
            localPool.set(new SoftReference(deque));
        }

        final Deque deq = deque;
        // Keep at most 12 pooled instances per thread
        if (deque.size() < 12) {
            deq.push(obj);
        }

    }
}
