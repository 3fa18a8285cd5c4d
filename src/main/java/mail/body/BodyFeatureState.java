/*
 * Tells whether a body feature is off, through the shared Disabled value, or on, through Enabled
 * carrying its text and a SignaturePosition; callers tell the two apart by type.
 */
package mail.body;

import kotlin.jvm.internal.Intrinsics;

import signature.SignaturePosition;

public abstract class BodyFeatureState {


    public static final class Disabled extends BodyFeatureState {
        /**
         * Single shared value, though equals also accepts any other Disabled object, so a second
         * instance still compares equal.
         */
        public static final Disabled instance = new Disabled();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Disabled);
        }

        public final int hashCode() {
            // Fixed hash, since every Disabled equals every other.
            return -1216649800;
        }

        public final String toString() {
            return "Disabled";
        }
    }


    public static final class Enabled extends BodyFeatureState {

        public final String text;

        public final SignaturePosition position;

        public Enabled(String str, SignaturePosition signaturePosition) {
            this.text = str;
            this.position = signaturePosition;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Enabled)) {
                return false;
            }
            Enabled enabled = (Enabled) obj;
            // Text goes through null-tolerant areEqual, while position is compared by identity.
            return Intrinsics.areEqual(this.text, enabled.text) && this.position == enabled.position;
        }

        public final int hashCode() {
            return this.position.hashCode() + (this.text.hashCode() * 31);
        }

        public final String toString() {
            return "Enabled(text=" + this.text + ", position=" + this.position + ")";
        }
    }
}
