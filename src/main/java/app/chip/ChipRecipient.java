/*
 * Identifies what a recipient chip stands for, and every variant is tagged with a RecipientType.
 * Email keeps an address and a list position, Invalid keeps a title and a position, Placeholder
 * stands for one type, and CommonPlaceholder is a single shared placeholder. Each variant defines
 * value equality and hashing, and ChipData's own equals and hashCode build on these.
 */
package app.chip;

import A.IntAppender;

import hashing.HashCombiner;

import app.compose.RecipientType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base class stores the type, and its getter is the one CommonPlaceholder uses because that
 * variant does not override it.
 */
public abstract class ChipRecipient {
    public final RecipientType recipientType;

    public ChipRecipient(RecipientType recipientType) { this.recipientType = recipientType; }
    public RecipientType getRecipientType() { return this.recipientType; }

    public static final class Email extends ChipRecipient {
        public final String email;
        public final int index;
        /**
         * Email, Invalid and Placeholder each keep their own copy of the type next to the base
         * field and override getRecipientType to return it. Their constructors set both copies to
         * the same value, so either read gives the same answer.
         */
        public final RecipientType recipientType;

        public Email(RecipientType recipientType, String email, int index) {
            super(recipientType);
            this.recipientType = recipientType;
            this.email = email;
            this.index = index;
        }

        @Override
        public RecipientType getRecipientType() { return this.recipientType; }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Email)) return false;
            Email email = (Email) object;
            if (this.recipientType != email.recipientType) return false;
            if (!Intrinsics.areEqual(this.email, email.email)) return false;
            return this.index == email.index;
        }

        @Override
        public final int hashCode() { return HashCombiner.combine(this.recipientType.hashCode() * 31, this.email, 31) + this.index; }
        @Override
        public final String toString() { return IntAppender.appendIndex(new StringBuilder("Email(recipientType=").append(this.recipientType).append(", email=").append(this.email).append(", index="), this.index, ")"); }
    }

    public static final class Invalid extends ChipRecipient {
        public final int index;
        public final RecipientType recipientType;
        public final String title;

        public Invalid(RecipientType recipientType, String title, int index) {
            super(recipientType);
            this.recipientType = recipientType;
            this.title = title;
            this.index = index;
        }

        @Override
        public RecipientType getRecipientType() { return this.recipientType; }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Invalid)) return false;
            Invalid invalid = (Invalid) object;
            if (this.recipientType != invalid.recipientType) return false;
            if (!Intrinsics.areEqual(this.title, invalid.title)) return false;
            return this.index == invalid.index;
        }

        @Override
        public final int hashCode() { return HashCombiner.combine(this.recipientType.hashCode() * 31, this.title, 31) + this.index; }
        @Override
        public final String toString() { return IntAppender.appendIndex(new StringBuilder("Invalid(recipientType=").append(this.recipientType).append(", title=").append(this.title).append(", index="), this.index, ")"); }
    }

    public static final class Placeholder extends ChipRecipient {
        public final RecipientType recipientType;

        public Placeholder(RecipientType recipientType) {
            super(recipientType);
            this.recipientType = recipientType;
        }

        @Override
        public RecipientType getRecipientType() { return this.recipientType; }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Placeholder)) return false;
            return this.recipientType == ((Placeholder) object).recipientType;
        }

        /**
         * The hash is just the type's hash, which matches equals comparing only recipientType.
         */
        @Override
        public final int hashCode() { return this.recipientType.hashCode(); }
        @Override
        public final String toString() { return "Placeholder(recipientType=" + this.recipientType + ")"; }
    }

    public static final class CommonPlaceholder extends ChipRecipient {
        /**
         * A shared instance built with type TO.
         */
        public static final CommonPlaceholder commonPlaceholder = new CommonPlaceholder(RecipientType.TO);

        public CommonPlaceholder(RecipientType recipientType) { super(recipientType); }

        @Override
        public final boolean equals(Object object) { return this == object || (object instanceof CommonPlaceholder); }
        @Override
        public final int hashCode() { return -1731921534; }
        @Override
        public final String toString() { return "CommonPlaceholder"; }
    }
}
