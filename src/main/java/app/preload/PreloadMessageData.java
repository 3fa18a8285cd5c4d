/*
 * Holds a message's id, folder and ctime values, an int of flags, an icon byte and three optional
 * Long values: mtime, thread and contentId. equals, hashCode and toString work over all eight
 * fields in declaration order, so messages built from equal values compare and hash alike.
 */
package app.preload;

import kotlin.jvm.internal.Intrinsics;

import format.ObjectToStringHelper;

public final class PreloadMessageData {
    public final long id;
    public final long folder;
    public final long ctime;
    public final int flags;
    public final byte icon;
    /**
     * The three boxed Long fields may be null. A null equals only null and contributes 0 to the
     * hash.
     */
    public final Long mtime;
    public final Long thread;
    public final Long contentId;

    public PreloadMessageData(long id, long folder, long ctime, int flags, byte icon, Long mtime, Long thread, Long contentId) {
        this.id = id;
        this.folder = folder;
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.mtime = mtime;
        this.thread = thread;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadMessageData)) return false;

        PreloadMessageData that = (PreloadMessageData) o;

        if (id != that.id) return false;
        if (folder != that.folder) return false;
        if (ctime != that.ctime) return false;
        if (flags != that.flags) return false;
        if (icon != that.icon) return false;
        if (!Intrinsics.areEqual(mtime, that.mtime)) return false;
        if (!Intrinsics.areEqual(thread, that.thread)) return false;
        if (!Intrinsics.areEqual(contentId, that.contentId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Longs are folded like Long.hashCode. For id 4294967297 the two 32-bit halves cancel and
        // the hash starts from 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (folder ^ (folder >>> 32));
        result = 31 * result + (int) (ctime ^ (ctime >>> 32));
        // The flag bits enter the hash as their plain int value.
        result = 31 * result + flags;
        // The byte is sign-extended when widened, so an icon of -1 adds -1 to 31 * result rather
        // than 255.
        result = 31 * result + (int) icon;
        result = 31 * result + (mtime != null ? mtime.hashCode() : 0);
        result = 31 * result + (thread != null ? thread.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // finish supplies the contentId value and the closing parenthesis after the last label.
        return ObjectToStringHelper.finish(new StringBuilder()
                .append("PreloadMessageData(id=")
                .append(id)
                .append(", folder=")
                .append(folder)
                .append(", ctime=")
                .append(ctime)
                .append(", flags=")
                .append(flags)
                .append(", icon=")
                .append(icon)
                .append(", mtime=")
                .append(mtime)
                .append(", thread=")
                .append(thread)
                .append(", contentId="), contentId, ")");
    }
}
