/*
 * An immutable value with an attachment's name, flags, and optional preview and content ids, but
 * no id; equality, hashing and toString cover all four fields.
 */
package app.mail.content;

import kotlin.jvm.internal.Intrinsics;

public final class StaticAttachmentMainData {
    public final String name;
    public final int flags;
    public final Long previewId;
    public final Long contentId;

    public StaticAttachmentMainData( String name, int flags,  Long previewId, Long contentId) {
        this.name = name;
        this.flags = flags;
        this.previewId = previewId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentMainData)) {
            return false;
        } else {
            StaticAttachmentMainData data = (StaticAttachmentMainData)other;
            // name is compared null-safely here but hashed directly below, so hashCode works only
            // with a non-null name.
            if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if (this.flags != data.flags) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewId, data.previewId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, data.contentId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public  int hashCode() {
        int nameHash = this.name.hashCode();
        int flags = this.flags;
        Long boxed = this.previewId;
        // contentHash starts at 0 and stays 0 when contentId is null; previewHash is handled the
        // same way in the branch below.
        int contentHash = 0;
        int previewHash;
        if (boxed == null) {
            previewHash = 0;
        } else {
            previewHash = boxed.hashCode();
        }

        boxed = this.contentId;
        if (boxed != null) {
            contentHash = boxed.hashCode();
        }

        // For example, name "a" (97), flags 1 and both ids null give ((97*31+1)*31+0)*31+0 =
        // 2890688.
        return (((nameHash * 31 + flags) * 31 + previewHash) * 31) + contentHash;
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentMainData(name=");
        builder.append(this.name);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append(", previewId=");
        builder.append(this.previewId);
        builder.append(", contentId=");
        builder.append(this.contentId);
        // Unlike the other value classes, this one appends the closing parenthesis itself and
        // converts the builder directly.
        builder.append(")");
        return builder.toString();
    }
}
