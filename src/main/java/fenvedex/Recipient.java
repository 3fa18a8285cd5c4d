/*
 * Two recipient kinds: a single contact identified by email, and a named group. Each is a value
 * type whose equality, hash and text come from its one string.
 */
package fenvedex;

import kotlin.jvm.internal.Intrinsics;

import strings.ArgumentAppender;

public abstract class Recipient {

    /**
     * Equality and hash use only the email, and toString prints Contact(email=...) without the 2
     * suffix.
     */
    public static final class Contact2 extends Recipient {
        public final String email;

        public Contact2(String str) {
            this.email = str;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof Contact2) {
                Contact2 contact2 = (Contact2) object;
                if (Intrinsics.areEqual(this.email, contact2.email)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            // equals accepts a null email through areEqual, but hashCode needs it to be non-null.
            return this.email.hashCode();
        }

        public String toString() {
            return ArgumentAppender.append(new StringBuilder("Contact(email="), this.email, ")");
        }
    }

    /**
     * Works the same way as Contact2 but keyed by the group name, and toString prints
     * Group(name=...).
     */
    public static final class Group2 extends Recipient {
        public final String name;

        public Group2(String str) {
            this.name = str;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof Group2) {
                Group2 group2 = (Group2) object;
                if (Intrinsics.areEqual(this.name, group2.name)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return ArgumentAppender.append(new StringBuilder("Group(name="), this.name, ")");
        }
    }
}
