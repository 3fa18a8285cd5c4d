/*
 * Builds the analytics path for starting an attachment add in compose, keyed by a source code from
 * 1 to 4. getSegments yields compose/add_attachment followed by the source word, so source 3 gives
 * compose/add_attachment/image.
 */
package app.analytics2;

public final class ComposeAttachmentAddStartAnalyticsUserActionKey implements AnalyticsUserActionKey {
    public final int source;

    public ComposeAttachmentAddStartAnalyticsUserActionKey(int i) {
        this.source = i;
    }

    @Override // app.analytics2.AnalyticsUserActionKey
    public final Iterable<String> getSegments() {
        String str;
        int i = this.source;
        if (i == 1) {
            str = "mailbox";
        } else if (i == 2) {
            str = "file";
        } else if (i == 3) {
            str = "image";
        } else if (i == 4) {
            str = "camera";
        } else {
            // Sources other than 1 to 4 throw a NullPointerException, so segments exist only for
            // known codes.
            throw null;
        }
        return kotlin.collections.CollectionsKt.listOf(new String[]{"compose", "add_attachment", str});
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof ComposeAttachmentAddStartAnalyticsUserActionKey) && this.source == ((ComposeAttachmentAddStartAnalyticsUserActionKey) obj).source)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash derives from source alone, matching equals, which compares only source.
        return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.source);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ComposeAttachmentAddStartAnalyticsUserActionKey(source=");
        int i = this.source;
        if (i == 1) {
            str = "MAILBOX";
        } else if (i == 2) {
            str = "FILE";
        } else if (i == 3) {
            str = "IMAGE";
        } else if (i == 4) {
            str = "CAMERA";
        } else {
            // An unknown source prints "null" rather than throwing, so toString works on any key.
            str = "null";
        }
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
