/*
 * A mutable bit holder for building MessageDraftDiff values. Only the attachments-updated bit,
 * 1024, has a setter.
 */
package app.mail;

public final class MessageDraftDiffBuilder {

    public int flags;

    public final MessageDraftDiff build() {
        return new MessageDraftDiff(this.flags);
    }

    public final MessageDraftDiffBuilder setAttachmentsUpdate(boolean z) {
        int i = this.flags;
        // -1025 is every bit except 1024, so false clears only that bit. For example, flags 1028
        // becomes 4.
        this.flags = z ? i | 1024 : i & (-1025);
        return this;
    }
}
