/*
 * Implements StateHolder on a ThreadLocal, so getCurrent returns the calling thread's ThreadState
 * and clear drops it; a getCurrent after clear builds a fresh one through initialValue.
 */
package thread.state;

public final class ThreadLocalStateHolder implements StateHolder {
    public final StateSlot slot = new StateSlot();

    @Override
    public final ThreadState getCurrent() {
        return (ThreadState) slot.get();
    }

    @Override
    public final void clear() {
        slot.remove();
    }

    // Each thread gets its own state, created on first access.
    public static final class StateSlot extends ThreadLocal {
        @Override
        public final Object initialValue() {
            return new ThreadState();
        }
    }
}
