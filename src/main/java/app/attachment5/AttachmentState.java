/*
 * Models the three states that ActionableAttachmentItem.resolveState can report. The two stateless
 * states are shared INSTANCE singletons. NotLoadedState is created per attachment, keeps the
 * account and reference it was built with, and compares by value.
 */
package app.attachment5;

public abstract class AttachmentState {
    public static final class LoadedState extends AttachmentState {
        public static final LoadedState INSTANCE = new LoadedState();

        @Override
        public final String toString() {
            return "Loaded";
        }

        @Override
        public final int hashCode() {
            // A fixed hash agrees with equals, which treats every LoadedState as equal.
            return 1638835039;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Matches by type, so a separately constructed LoadedState also equals INSTANCE.
                return other instanceof LoadedState;
            }
        }
    }

    public static final class NotAvailableState extends AttachmentState {
        public static final NotAvailableState INSTANCE = new NotAvailableState();

        @Override
        public final String toString() {
            return "NotAvailable";
        }

        @Override
        public final int hashCode() {
            return 207717648;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Matches by type, like LoadedState, so any NotAvailableState equals INSTANCE.
                return other instanceof NotAvailableState;
            }
        }
    }

    public static final class NotLoadedState extends AttachmentState {
        public final long accountId;
        public final AttachmentRef attachmentId;

        public NotLoadedState(long accountId, AttachmentRef attachmentId) {
            this.accountId = accountId;
            this.attachmentId = attachmentId;
        }

        @Override
        public final int hashCode() {
            // Example: accountId 7 with FileId(3) hashes to 7 * 31 + 3 = 220; attachmentId is
            // dereferenced and must be non-null.
            int result = Long.hashCode(accountId);
            result = result * 31 + attachmentId.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NotLoadedState)) {
                return false;
            } else {
                NotLoadedState state = (NotLoadedState) other;
                if (accountId != state.accountId) {
                    return false;
                } else {
                    // Compares the reference with null-tolerant equality.
                    return kotlin.jvm.internal.Intrinsics.areEqual(attachmentId, state.attachmentId);
                }
            }
        }

        @Override
        public final String toString() {
            return "NotLoaded(accountId=" + accountId + ", attachmentId=" + attachmentId + ")";
        }
    }
}
