/*
 * Supplies the Long 3600, which is one hour in seconds (60 × 60), through the static
 * Holder.INSTANCE.
 */
package app.attachments6;

public final class HourSecondsProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final HourSecondsProvider INSTANCE = new HourSecondsProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return 3600L;
    }
}
