/*
 * Gives each thread its own initial value from the supplier, created on that thread's first get.
 */
package app.util.pool;

public final class SoftThreadLocal extends ThreadLocal {
    public final SoftDequeSupplier factory;

    public SoftThreadLocal(SoftDequeSupplier mainObj) {
        this.factory = mainObj;
    }

    @Override
    public Object initialValue() {
        return factory.get();
    }
}
