/*
 * Names what a message list shows: a folder by a nullable id, or a thread by a long id. Each
 * subclass compares equal only to its own kind with the same id, so a folder and a thread with the
 * same number stay distinct.
 */
package app.messagelist;

public abstract class MailboxId {

    public static final class FolderId extends MailboxId {
        public final Long folderId;

        /**
         * The id may be null; two null ids are equal and hash to 0.
         */
        public FolderId(Long l) {
            super();
            this.folderId = l;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FolderId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folderId, ((FolderId)object).folderId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Long l = this.folderId;
            if (l == null) {
                return 0;
            }
            // Hashes like the boxed Long, matching equals, which compares the values with
            // areEqual.
            return l.hashCode();
        }

        public final String toString() {
            return "Folder(idValue=" + this.folderId + ")";
        }
    }

    public static final class ThreadId extends MailboxId {
        public final long threadId;

        public ThreadId(long l) {
            super();
            this.threadId = l;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ThreadId)) {
                return false;
            }
            if (this.threadId != ((ThreadId)object).threadId) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long l = this.threadId;
            // The usual Long fold, high bits XOR low bits; for example, 1 hashes to 1.
            return (int)(l ^ l >>> 32);
        }

        public final String toString() {
            return "Thread(idValue=" + this.threadId + ")";
        }
    }
}
