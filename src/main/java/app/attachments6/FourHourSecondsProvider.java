/*
 * Supplies the Long 14400, which is four hours in seconds (4 × 3600), through the static
 * Holder.INSTANCE.
 */
package app.attachments6;

public final class FourHourSecondsProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final FourHourSecondsProvider INSTANCE = new FourHourSecondsProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return 14400L;
    }
}
