/*
 * Defines the decoded argument shapes for cloud messages as Moshi value classes: one holds the
 * full details of a new mail item, and two hold only an email. Each class is marked for a
 * generated adapter, and the @Json names on its constructor parameters set the wire keys.
 * Instances are immutable: copy builds a new one, and equals, hashCode and toString work by value
 * over every field.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import append.IntAppender;

import argument.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public abstract class CloudMessageArguments {

    /**
     * Private, so no class outside this one can extend it, while nested classes can still call it.
     * This limits the hierarchy to the shapes declared inside.
     */
    private CloudMessageArguments() {}

    /**
     * Arguments of a new-mail notification. Its generated adapter requires all ten keys and
     * rejects JSON null for each, so a decoded instance never holds a null string.
     */
    @JsonClass(generateAdapter = true)
    public static final class NewMessageArguments extends CloudMessageArguments {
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

        public NewMessageArguments(@Json(name = "id") final String id,
                                   @Json(name = "email") final String email,
                                   @Json(name = "sender") final String sender,
                                   @Json(name = "sender_name") final String senderName,
                                   @Json(name = "subject") final String subject,
                                   @Json(name = "snippet") final String snippet,
                                   @Json(name = "att") final int attachments,
                                   @Json(name = "iatt") final int inlineAttachments,
                                   @Json(name = "unseen") final int unseen,
                                   @Json(name = "revision") final int revision) {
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
         * Uses the same folding as CloudMessage.NewMessage.hashCode. id's hash times 31 seeds
         * HashCombiner.combine over the other five strings, attachments is added, then each of
         * inlineAttachments, unseen and revision is folded as h * 31 + v. id must be non-null.
         */
        @Override
        public int hashCode() {
            return (((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                    HashCombiner.combine(id.hashCode() * 31, email, 31), sender, 31), senderName, 31), subject, 31),
                    snippet, 31) + attachments) * 31 + inlineAttachments) * 31 + unseen) * 31 + revision;
        }

        /**
         * Labels values with the Java field names, not the JSON keys, so the output shows
         * attachments rather than att.
         */
        @Override
        public String toString() {
            return IntAppender.finish(new StringBuilder("NewMessageArguments(id=").append(id).append(", email=")
                    .append(email).append(", sender=").append(sender).append(", senderName=").append(senderName)
                    .append(", subject=").append(subject).append(", snippet=").append(snippet)
                    .append(", attachments=").append(attachments).append(", inlineAttachments=")
                    .append(inlineAttachments).append(", unseen=").append(unseen).append(", revision="), revision, ")");
        }

        /**
         * Returns a new instance built only from the parameters. The receiver's own fields are
         * never read, so every value must be supplied even when only one changes.
         */
        public NewMessageArguments copy(@Json(name = "id") final String id,
                                        @Json(name = "email") final String email,
                                        @Json(name = "sender") final String sender,
                                        @Json(name = "sender_name") final String senderName,
                                        @Json(name = "subject") final String subject,
                                        @Json(name = "snippet") final String snippet,
                                        @Json(name = "att") final int attachments,
                                        @Json(name = "iatt") final int inlineAttachments,
                                        @Json(name = "unseen") final int unseen,
                                        @Json(name = "revision") final int revision) {
            return new NewMessageArguments(id, email, sender, senderName, subject, snippet, attachments,
                    inlineAttachments, unseen, revision);
        }

        /**
         * Strings are compared with the null-tolerant Intrinsics.areEqual and ints with ==, in
         * declaration order. The result of the last comparison, revision, is returned directly.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof NewMessageArguments)) {
                return false;
            }
            final NewMessageArguments that = (NewMessageArguments) obj;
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
            }
            return this.revision == that.revision;
        }
    }

    /**
     * Argument shape for an internal reinit request, holding a single email under the key email.
     */
    @JsonClass(generateAdapter = true)
    public static final class InternalReinitArguments extends CloudMessageArguments {
        public final String email;

        public InternalReinitArguments(@Json(name = "email") final String email) {
            this.email = email;
        }

        @Override
        public String toString() {
            return ArgumentAppender.finish(new StringBuilder("InternalReinitArguments(email="), email, ")");
        }

        /**
         * Ignores the receiver and wraps the given email in a new instance.
         */
        public InternalReinitArguments copy(@Json(name = "email") final String email) {
            return new InternalReinitArguments(email);
        }

        /**
         * Only another InternalReinitArguments with an equal email matches. An
         * InternalDumpArguments with the same address fails the instanceof check.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InternalReinitArguments)) {
                return false;
            }
            final InternalReinitArguments that = (InternalReinitArguments) obj;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            return true;
        }

        /**
         * Uses email alone, in step with equals. It throws NullPointerException for a null email;
         * the generated adapter never produces one, but direct construction can.
         */
        @Override
        public int hashCode() {
            return email.hashCode();
        }
    }

    /**
     * Argument shape for an internal dump request. Its structure is the same as
     * InternalReinitArguments, but as a distinct type the two never compare equal.
     */
    @JsonClass(generateAdapter = true)
    public static final class InternalDumpArguments extends CloudMessageArguments {
        public final String email;

        public InternalDumpArguments(@Json(name = "email") final String email) {
            this.email = email;
        }

        @Override
        public String toString() {
            return ArgumentAppender.finish(new StringBuilder("InternalDumpArguments(email="), email, ")");
        }

        public InternalDumpArguments copy(@Json(name = "email") final String email) {
            return new InternalDumpArguments(email);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InternalDumpArguments)) {
                return false;
            }
            final InternalDumpArguments that = (InternalDumpArguments) obj;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            return true;
        }

        /**
         * Hash of email alone; a null email makes this throw.
         */
        @Override
        public int hashCode() {
            return email.hashCode();
        }
    }
}
