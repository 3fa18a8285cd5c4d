/*
 * Value pairing a message subject with a body presentation builder; equality, hash and string form
 * use both fields.
 */
package app.mail;

import app.body.BodyPresentationBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTranslatableContent {
    public final String subject;
    public final BodyPresentationBuilder bodyPresentationBuilder;

    public MessageTranslatableContent(String str, BodyPresentationBuilder bodyPresentationBuilder) {
        this.subject = str;
        this.bodyPresentationBuilder = bodyPresentationBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageTranslatableContent)) {
            return false;
        }
        MessageTranslatableContent messageTranslatableContent = (MessageTranslatableContent) obj;
        // equals tolerates null fields, but hashCode calls hashCode on both fields, so both must
        // be non-null when the object is hashed.
        if (!Intrinsics.areEqual(this.subject, messageTranslatableContent.subject) || !Intrinsics.areEqual(this.bodyPresentationBuilder, messageTranslatableContent.bodyPresentationBuilder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a subject hash of 2 and a builder hash of 7 give 2*31+7 = 69.
        return this.bodyPresentationBuilder.hashCode() + (this.subject.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessageTranslatableContent(subject=" + this.subject + ", bodyPresentationBuilder=" + this.bodyPresentationBuilder + ")";
    }
}
