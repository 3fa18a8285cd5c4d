/*
 * Models an account's state as nested subclasses, each carrying the description string it is
 * stored under. fromDescription maps a stored string back to a state. A "Valid_" prefix yields
 * Valid with the rest of the string as its cai, and three fixed descriptions match their
 * singletons. Null or any other text yields Uninitialized. Because Valid builds its description by
 * prefixing "Valid_" to the cai, parsing Valid("x").description gives a Valid equal to Valid("x").
 */
package app.mail.data;

import app.format.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountState2 {
    public final String description;

    public AccountState2(String description) {
        this.description = description;
    }

    /**
     * The state a stored description stands for. Nothing stored yet means no CAI was registered,
     * so that is Uninitialized.
     */
    public static AccountState2 fromDescription(String description) {
        if (description == null) {
            return Uninitialized.INSTANCE;
        } else if (description.startsWith("Valid_")) {
            return new Valid(description.substring("Valid_".length()));
        } else if (description.equals(Invalid.INSTANCE.description)) {
            return Invalid.INSTANCE;
        } else if (description.equals(UnsupportedApplicationVersion.INSTANCE.description)) {
            return UnsupportedApplicationVersion.INSTANCE;
        } else if (description.equals(Initializing.INSTANCE.description)) {
            return Initializing.INSTANCE;
        }
        // Text that matches no known description lands here, including Uninitialized's own
        // description.
        return Uninitialized.INSTANCE;
    }

    public static final class Initializing extends AccountState2 {
        public static final Initializing INSTANCE = new Initializing("Initializing");

        public Initializing(String description) {
            super(description);
        }

        /**
         * The constructor is public, so equals accepts any Initializing instance, and hashCode
         * returns a fixed constant to agree with it. The other singleton subclasses below follow
         * the same pattern.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Initializing);
        }

        public int hashCode() {
            return 539384544;
        }

        public String toString() {
            return "Initializing";
        }
    }

    public static final class Invalid extends AccountState2 {
        public static final Invalid INSTANCE = new Invalid("Invalid");

        public Invalid(String description) {
            super(description);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Invalid);
        }

        public int hashCode() {
            return 1911278468;
        }

        public String toString() {
            return "Invalid";
        }
    }

    public static final class Uninitialized extends AccountState2 {
        public static final Uninitialized INSTANCE = new Uninitialized("Uninitialized");

        public Uninitialized(String description) {
            super(description);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Uninitialized);
        }

        public int hashCode() {
            return 1638427240;
        }

        public String toString() {
            return "Uninitialized";
        }
    }

    public static final class UnsupportedApplicationVersion extends AccountState2 {
        public static final UnsupportedApplicationVersion INSTANCE = new UnsupportedApplicationVersion("UnsupportedApplicationVersion");

        public UnsupportedApplicationVersion(String description) {
            super(description);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof UnsupportedApplicationVersion);
        }

        public int hashCode() {
            return 2127049290;
        }

        public String toString() {
            return "UnsupportedApplicationVersion";
        }
    }

    public static final class Valid extends AccountState2 {
        public final String cai;

        public Valid(String cai) {
            // String.concat throws NullPointerException on a null cai, so every Valid has a
            // non-null cai, which hashCode relies on.
            super("Valid_".concat(cai));
            this.cai = cai;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Valid)) {
                return false;
            }
            // Only cai is compared; the description follows from it.
            return Intrinsics.areEqual(this.cai, ((Valid) obj).cai);
        }

        public int hashCode() {
            return this.cai.hashCode();
        }

        public String toString() {
            // Prints Valid(cai=...) rather than the stored description.
            return ArgumentAppender.append(new StringBuilder("Valid(cai="), this.cai, ")");
        }
    }
}
