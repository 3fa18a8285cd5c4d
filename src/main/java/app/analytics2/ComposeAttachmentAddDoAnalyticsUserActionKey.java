/*
 * Builds the analytics path for finishing an attachment add in compose, from an origin code from 1
 * to 4 and an inline flag. getSegments turns these into lowercase path words, while equals,
 * hashCode and toString use the same two fields.
 */
package app.analytics2;

import joiners.StringJoiner;

public final class ComposeAttachmentAddDoAnalyticsUserActionKey implements AnalyticsUserActionKey {
    public final int origin;
    public final boolean inline;

    public ComposeAttachmentAddDoAnalyticsUserActionKey(int i, boolean z) {
        this.origin = i;
        this.inline = z;
    }

    @Override // app.analytics2.AnalyticsUserActionKey
    public final Iterable<String> getSegments() {
        String str;
        int i = this.origin;
        if (i == 1) {
            str = "device";
        } else if (i == 2) {
            str = "mailbox";
        } else if (i == 3) {
            str = "external";
        } else if (i == 4) {
            str = "converted";
        } else {
            // Any origin outside 1 to 4 throws a NullPointerException here, so callers must pass a
            // known code.
            throw null;
        }
        // filterNotNull drops the null left by a non-inline add, so origin 2 with inline gives
        // compose/add_attachment/do/mailbox/inline, and without inline the same path stops at
        // mailbox.
        return kotlin.collections.ArraysKt.filterNotNull(new String[]{"compose", "add_attachment", "do", str, this.inline ? "inline" : null});
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof ComposeAttachmentAddDoAnalyticsUserActionKey) && this.origin == ((ComposeAttachmentAddDoAnalyticsUserActionKey) obj).origin && this.inline == ((ComposeAttachmentAddDoAnalyticsUserActionKey) obj).inline)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, mixed after the
        // origin scaled by 31.
        return (androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.origin) * 31) + (this.inline ? 1231 : 1237);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ComposeAttachmentAddDoAnalyticsUserActionKey(origin=");
        int i = this.origin;
        if (i == 1) {
            str = "DEVICE";
        } else if (i == 2) {
            str = "MAILBOX";
        } else if (i == 3) {
            str = "EXTERNAL";
        } else if (i == 4) {
            str = "CONVERTED";
        } else {
            // Unlike getSegments, an unknown origin prints "null" here instead of throwing, so
            // logging any key still works.
            str = "null";
        }
        sb.append(str);
        sb.append(", isInline=");
        return StringJoiner.join(")", sb, this.inline);
    }
}
