/*
 * Supplies the Long 259200, which is three days in seconds (3 × 86400), through the static
 * Holder.INSTANCE.
 */
package app.attachments6;

public final class ThreeDaySecondsProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final ThreeDaySecondsProvider INSTANCE = new ThreeDaySecondsProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return 259200L;
    }
}
