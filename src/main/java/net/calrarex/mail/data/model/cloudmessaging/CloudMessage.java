/*
 * Models a tagged family of cloud messages. An abstract base holds a final CloudMessageType tag,
 * and each of the three nested final subclasses passes one fixed tag to the base constructor, so a
 * message's kind can be read from the tag or found by instanceof. NewMessage carries ten values
 * describing an incoming mail item, while the two internal variants carry only an email. Every
 * subclass overrides equals, hashCode and toString by value. The tag takes no part in these, which
 * does no harm because each class fixes its own tag.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import append.IntAppender;

import argument.ArgumentAppender;

import net.calrarex.mail.data.model.cloudmessaging.CloudMessageType;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public abstract class CloudMessage {

    /**
     * Public and final, so callers read it directly and it never changes after construction. A
     * caller can switch on it instead of testing the concrete class.
     */
    public final CloudMessageType type;

    /**
     * Each nested subclass below calls this with a constant. There is no null check, so a null tag
     * would be stored as given.
     */
    public CloudMessage(final CloudMessageType type) {
        this.type = type;
    }

    /**
     * Value object for a new mail item: six strings and four counts, all public and final. Its
     * fields match NewMessageArguments in name and order, but the two never compare equal because
     * equals tests for NewMessage.
     */
    public static final class NewMessage extends CloudMessage {
        public final String id;
        public final String email;
        public final String sender;
        public final String senderName;
        public final String subject;
        public final String snippet;
        public final int attachments;
        public final int inlineAttachments;
        public final int unseen;
        public final int revision;

        /**
         * Stores every argument unchanged with no null checks. id must still be non-null, because
         * hashCode dereferences it directly.
         */
        public NewMessage(final String id,
                          final String email,
                          final String sender,
                          final String senderName,
                          final String subject,
                          final String snippet,
                          final int attachments,
                          final int inlineAttachments,
                          final int unseen,
                          final int revision) {
            super(CloudMessageType.NEW_MESSAGE);
            this.id = id;
            this.email = email;
            this.sender = sender;
            this.senderName = senderName;
            this.subject = subject;
            this.snippet = snippet;
            this.attachments = attachments;
            this.inlineAttachments = inlineAttachments;
            this.unseen = unseen;
            this.revision = revision;
        }

        /**
         * Folds the fields in declaration order. id's hash times 31 seeds HashCombiner.combine,
         * which is then applied with multiplier 31 to email, sender, senderName, subject and
         * snippet in turn. attachments is added to that result, and each later int is folded as h
         * * 31 + v. For example, with string part S and attachments 2, inlineAttachments 0, unseen
         * 1 and revision 5, the result is (((S + 2) * 31 + 0) * 31 + 1) * 31 + 5, and int overflow
         * wraps silently.
         */
        @Override
        public int hashCode() {
            return (((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                    HashCombiner.combine(id.hashCode() * 31, email, 31), sender, 31), senderName, 31), subject, 31),
                    snippet, 31) + attachments) * 31 + inlineAttachments) * 31 + unseen) * 31 + revision;
        }

        /**
         * Prints every field in declaration order. The last value, revision, and the closing
         * parenthesis are handed to IntAppender.finish together with the builder.
         */
        @Override
        public String toString() {
            return IntAppender.finish(new StringBuilder("NewMessage(id=").append(id).append(", email=").append(email)
                    .append(", sender=").append(sender).append(", senderName=").append(senderName)
                    .append(", subject=").append(subject).append(", snippet=").append(snippet)
                    .append(", attachments=").append(attachments).append(", inlineAttachments=")
                    .append(inlineAttachments).append(", unseen=").append(unseen).append(", revision="), revision, ")");
        }

        /**
         * Compares the six strings with Intrinsics.areEqual, which treats two nulls as equal, then
         * the four ints with ==, and stops at the first difference. These are the same ten fields
         * that hashCode reads.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof NewMessage)) {
                return false;
            }
            final NewMessage that = (NewMessage) obj;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sender, that.sender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderName, that.senderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, that.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snippet, that.snippet)) {
                return false;
            } else if (this.attachments != that.attachments) {
                return false;
            } else if (this.inlineAttachments != that.inlineAttachments) {
                return false;
            } else if (this.unseen != that.unseen) {
                return false;
            } else if (this.revision != that.revision) {
                return false;
            }
            return true;
        }
    }

    /**
     * Its tag is always INTERNAL_REINIT_APPLICATION. Equality and hash rest on email alone, which must not be
     * null.
     */
    public static final class InternalReinitMessage extends CloudMessage {
        public final String email;

        public InternalReinitMessage(final String email) {
            super(CloudMessageType.INTERNAL_REINIT_APPLICATION);
            this.email = email;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares nothing but email, so two instances with the same
            // address hash alike.
            return email.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.finish(new StringBuilder("InternalReinit(email="), email, ")");
        }

        /**
         * The instanceof check keeps an InternalDumpMessage with the same email from ever
         * equalling this one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InternalReinitMessage)) {
                return false;
            }
            final InternalReinitMessage that = (InternalReinitMessage) obj;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Its tag is always INTERNAL_DUMP_MAILBOX_ID. Equality and hash rest on email alone, which must not be
     * null.
     */
    public static final class InternalDumpMessage extends CloudMessage {
        public final String email;

        public InternalDumpMessage(final String email) {
            super(CloudMessageType.INTERNAL_DUMP_MAILBOX_ID);
            this.email = email;
        }

        @Override
        public int hashCode() {
            // Hash of email alone, in step with equals.
            return email.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.finish(new StringBuilder("InternalDump(email="), email, ")");
        }

        /**
         * An InternalReinitMessage with the same address is not equal here, because the instanceof
         * check fails first.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InternalDumpMessage)) {
                return false;
            }
            final InternalDumpMessage that = (InternalDumpMessage) obj;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            return true;
        }
    }
}
