/*
 * Immutable value for the arguments of a message-added change, plus a nested Attachment value for
 * each attached file. The generated adapters in this package build both classes through their
 * constructors, and the @Json names on the parameters map the JSON keys (id, folder, flags, icon,
 * ctime, attachments; id, flags, size) onto the fields. Every field is final, so copy returns a
 * new instance instead of changing the current one. equals and hashCode are written field by
 * field, so two instances built from the same JSON compare equal and hash alike.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

/**
 * With generateAdapter set, Moshi's codegen convention finds MessageAddedArgsJsonAdapter by name
 * for this class.
 */
@JsonClass(generateAdapter = true)
public final class MessageAddedArgs {
    public final String messageId;
    public final long folderId;
    public final long threadId;
    public final int flags;
    public final byte icon;
    public final long ctime;
    /**
     * May be null, because the adapter does not require the attachments key; hashCode and equals
     * both handle null here.
     */
    public final List<Attachment> attachments;
    @JsonClass(generateAdapter = true)
    public static final class Attachment {
        /**
         * Each Attachment is read from and written to one JSON object with the keys id, flags and
         * size.
         */
        public final long attachmentId;
        public final int attachmentFlags;
        public final long attachmentSize;

        public Attachment(@Json(name = "id") long attachmentId,
                          @Json (name = "flags") int attachmentFlags,
                          @Json (name = "size") long attachmentSize) {
            this.attachmentId = attachmentId;
            this.attachmentFlags = attachmentFlags;
            this.attachmentSize = attachmentSize;
        }

        @Override
        public final int hashCode() {
            // Folds the high 32 bits into the low 32, as Long.hashCode does; for example,
            // 0x1_0000_0002 gives 1 ^ 2 = 3.
            int result = (int) (attachmentId ^ (attachmentId >>> 32));
            result = result * 31 + attachmentFlags;
            result = result * 31 + (int) (attachmentSize ^ (attachmentSize >>> 32));
            return result;
        }

        @Override
        public final String toString() {
            return "Attachment(id=" + attachmentId + ", flags=" + attachmentFlags + ", size=" + attachmentSize + ")";
        }

        public final Attachment copy(@Json (name = "id") long attachmentId,
                                     @Json (name = "flags") int attachmentFlags,
                                     @Json (name = "size") long attachmentSize) {
            return new Attachment(attachmentId, attachmentFlags, attachmentSize);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(o instanceof Attachment)) {
                return false;
            }
            Attachment other = (Attachment) o;
            return attachmentId == other.attachmentId
                    && attachmentFlags == other.attachmentFlags
                    && attachmentSize == other.attachmentSize;
        }
    }

    /**
     * Parameter order here is the order the generated adapter passes its decoded values in;
     * reordering parameters of the same type would silently swap values.
     */
    public MessageAddedArgs(@Json (name = "id") String messageId,
                            @Json (name = "folder") long folderId,
                            @Json (name = "flags") int flags,
                            @Json (name = "icon") byte icon,
                            @Json (name = "ctime") long ctime,
                            @Json (name = "attachments") List<Attachment> attachments) {
        this.messageId = messageId;
        this.folderId = folderId;
        this.threadId = this.folderId;
        this.flags = flags;
        this.icon = icon;
        this.ctime = ctime;
        this.attachments = attachments;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals compares them, each step being result * 31
        // + the next field hash.
        int result = messageId.hashCode();
        result = result * 31 + (int) (folderId ^ (folderId >>> 32));
        result = result * 31 + flags;
        // icon is a byte and is sign-extended when added, so an icon of -1 contributes -1.
        result = result * 31 + icon;
        result = result * 31 + (int) (ctime ^ (ctime >>> 32));
        // A null list hashes to 0, matching Objects.equals, which treats two null lists as equal.
        result = result * 31 + (attachments == null ? 0 : attachments.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MessageAddedArgs(id=" + messageId + ", folder=" + folderId + ", flags=" + flags + ", icon=" + icon
                + ", ctime=" + ctime + ", attachmentList=" + attachments + ")";
    }

    public final MessageAddedArgs copy(@Json (name = "id") String messageId,
                                       @Json (name = "folder") long folderId,
                                       @Json (name = "flags") int flags,
                                       @Json (name = "icon") byte icon,
                                       @Json (name = "ctime") long ctime,
                                       @Json (name = "attachments") List<Attachment> attachments) {
        return new MessageAddedArgs(messageId, folderId, flags, icon, ctime, attachments);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageAddedArgs)) {
            return false;
        }
        MessageAddedArgs other = (MessageAddedArgs) o;
        // Objects.equals is used for the reference fields so that a null attachments list compares
        // without throwing; primitives use ==.
        return Objects.equals(messageId, other.messageId)
                && folderId == other.folderId
                && flags == other.flags
                && icon == other.icon
                && ctime == other.ctime
                && Objects.equals(attachments, other.attachments);
    }
}
