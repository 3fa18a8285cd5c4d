/*
 * Describes a colour in one of two ways: Explicit holds a Contact2 directly, while Reference holds
 * only an email string. The base class is sealed and both cases are nested in it, so callers can
 * switch over exactly these two. Each case compares, hashes and prints by its single field.
 */
package app.contacts.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.ArgumentAppender;

public abstract sealed class ColorSource {
    public static final class Explicit extends ColorSource {
        public final Contact2 color;

        public Explicit(Contact2 color) {
            this.color = color;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Explicit)) {
                return false;
            }
            Explicit explicit = (Explicit) obj;
            Contact2 contact2 = explicit.color;
            // Intrinsics.areEqual treats two nulls as equal, so a null color matches only another
            // null color.
            if (!Intrinsics.areEqual(color, contact2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Contact2 contact2 = color;
            // Hashes by the colour's colorIndex rather than by the whole Contact2, and a null
            // colour hashes to 0.
            if (contact2 != null) {
                return contact2.colorIndex;
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Explicit(color=" + color + ")";
        }
    }

    public static final class Reference extends ColorSource {
        public final String email;

        public Reference(String email) {
            this.email = email;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reference)) {
                return false;
            }
            Reference reference = (Reference) obj;
            String email = reference.email;
            if (!Intrinsics.areEqual(this.email, email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls email.hashCode() directly, so hashing needs a non-null email even though
            // equals accepts a null one through areEqual.
            return this.email.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("Reference(email="), email, ")");
        }
    }
}
