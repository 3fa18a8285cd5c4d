/*
 * Two kinds of contact edit held as plain values: SetColor pairs a list of emails with one
 * ColorSource, and RemoveEmails holds a collection of emails. Each subclass defines equality,
 * hashing and printing over its own fields only.
 */
package app.contacts.model;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactEdit {
    public static final class SetColor extends ContactEdit {
        public final List<String> emails;
        public final ColorSource color;

        /**
         * Both references are stored as passed, so equality and hash follow any later change to
         * the caller's list.
         */
        public SetColor(List emails, ColorSource colorSource) {
            this.emails = emails;
            this.color = colorSource;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetColor)) {
                return false;
            }
            SetColor setColor = (SetColor) obj;
            List list = setColor.emails;
            // Equal only when the email lists match element by element in order, as List.equals
            // requires, and the colour sources match; areEqual lets either field be null.
            if (!Intrinsics.areEqual(this.emails, list) || !Intrinsics.areEqual(this.color, setColor.color)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Adds color's hash to 31 times the list hash, so hashing needs a non-null color and
            // list even though equals accepts nulls.
            return this.color.hashCode() + (this.emails.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Prints with the short prefixes Set and Remove rather than the class names.
            return "Set(emails=" + this.emails + ", color=" + this.color + ")";
        }
    }

    public static final class RemoveEmails extends ContactEdit {
        public final Collection<String> emails;

        public RemoveEmails(Collection<String> emails) {
            this.emails = emails;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveEmails)) {
                return false;
            }
            RemoveEmails removeEmails = (RemoveEmails) obj;
            Collection<String> collection = removeEmails.emails;
            // Collection equality depends on the runtime type: two Lists compare by order, two
            // Sets by membership, and a List never equals a Set.
            if (!Intrinsics.areEqual(this.emails, collection)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.emails.hashCode();
        }

        @Override
        public final String toString() {
            return "Remove(emails=" + this.emails + ")";
        }
    }
}
