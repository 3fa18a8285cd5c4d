/*
 * Holds a message subject and HTML body as an immutable value, with equality and hash over both
 * fields.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;
import app.text.ArgumentAppender;

public final class MessageTranslatableContentData {

    public final String subject;
    public final String htmlBody;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageTranslatableContentData)) {
            return false;
        }
        MessageTranslatableContentData that = (MessageTranslatableContentData) other;
        return Intrinsics.areEqual(this.subject, that.subject) &&
            Intrinsics.areEqual(this.htmlBody, that.htmlBody);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null subject and htmlBody even
        // though equals accepts null; subject "a" and body "b" give 97 * 31 + 98 = 3105.
        int result = this.subject.hashCode();
        return result * 31 + this.htmlBody.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndBuild(new StringBuilder("MessageTranslatableContentData(subject=").append(this.subject)
            .append(", htmlBody="), this.htmlBody, ")");
    }

    public MessageTranslatableContentData(String subject, String htmlBody) {
        this.subject = subject;
        this.htmlBody = htmlBody;
    }
}
