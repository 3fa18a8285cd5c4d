/*
 * Supplies the boxed Integer 2500 on every get(), reachable through the static Holder.INSTANCE.
 */
package app.attachments6;

public final class IntConstantProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final IntConstantProvider INSTANCE = new IntConstantProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return 2500;
    }
}
