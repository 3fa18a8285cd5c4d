/*
 * Switcher account states. Locked and LoggingOut carry no data and are used through their
 * INSTANCE; they keep Object's identity equality, so they match only their own INSTANCE. Preload
 * is a value: two Preload objects with the same progress and maximal are equal and hash alike.
 */
package app.accounts;

/**
 * State of an account in the switcher: locked, being logged out, or preloading with its progress.
 */
public abstract class AccountStatus {

    public static final class Locked extends AccountStatus {
        public static final Locked INSTANCE = new Locked();

        @Override
        public String toString() {
            return "Locked";
        }
    }

    public static final class LoggingOut extends AccountStatus {
        public static final LoggingOut INSTANCE = new LoggingOut();

        @Override
        public String toString() {
            return "LoggingOut";
        }
    }

    public static final class Preload extends AccountStatus {
        public final int progress;
        public final int maximal;

        public Preload(int progress, int maximal) {
            this.progress = progress;
            this.maximal = maximal;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A Preload never equals Locked, LoggingOut or any other type.
            if (!(other instanceof Preload)) {
                return false;
            }
            Preload that = (Preload) other;
            return this.progress == that.progress && this.maximal == that.maximal;
        }

        @Override
        public int hashCode() {
            // For progress 3 and maximal 10 the hash is 3 * 31 + 10 = 103, the same for every
            // equal Preload.
            return this.progress * 31 + this.maximal;
        }

        @Override
        public String toString() {
            return "Preload(progress=" + this.progress + ", maximal=" + this.maximal + ")";
        }
    }
}
