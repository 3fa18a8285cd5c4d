/*
 * Defines the closed set of compose actions as nine stateless singleton classes, each tied through
 * the type parameter to the executor type that ActionExecutorCache builds for it. Every class
 * equals any instance of itself, returns a fixed hash and prints a short name, so the actions work
 * as map keys with one entry per class. Adding an action means adding a class here and a matching
 * branch in ActionExecutorCache, which otherwise throws NoWhenBranchMatchedException.
 */
package app.compose.executor;

/**
 * T is the executor type that getOrCreateExecutor returns for this action, bounded by
 * RetryExecutor.
 */
public interface ComposeAction<T extends RetryExecutor<?, ?>> {

    public static final class AddInlineAttachmentsAction implements ComposeAction<TimedActionExecutor> {
        /**
         * Maps to TimedActionExecutor in the cache, built on the attachments use case.
         */
        public static final AddInlineAttachmentsAction INSTANCE = new AddInlineAttachmentsAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Class-based, so equality never depends on identity and a second instance still
            // matches INSTANCE.
            if (!(other instanceof AddInlineAttachmentsAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed literal keeps hashCode consistent with the class-based equals; it needs no
            // relation to the other actions' values, though distinct values spread map entries.
            return 2112158215;
        }

        @Override // java.lang.Object
        public String toString() {
            // Returns a fixed label; there are no fields to print.
            return "AddInlineAttachments";
        }
    }

    public static final class AddPickedFilesAction implements ComposeAction<BatchActionExecutor> {
        /**
         * Maps to BatchActionExecutor, the other executor built on the attachments use case.
         */
        public static final AddPickedFilesAction INSTANCE = new AddPickedFilesAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddPickedFilesAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 383412359;
        }

        @Override // java.lang.Object
        public String toString() {
            return "AddPickedFiles";
        }
    }

    public static final class ConvertInlineAttachmentAction implements ComposeAction<ComposeActionExecutor> {
        /**
         * Maps to ComposeActionExecutor with the convert-inline use case.
         */
        public static final ConvertInlineAttachmentAction INSTANCE = new ConvertInlineAttachmentAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConvertInlineAttachmentAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A negative literal is as valid as a positive one; only consistency within the class
            // matters.
            return -1194662530;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ConvertInlineAttachment";
        }
    }

    public static final class RemoveAttachmentAction implements ComposeAction<SingleItemExecutor> {
        /**
         * Maps to SingleItemExecutor with the remove-attachment use case.
         */
        public static final RemoveAttachmentAction INSTANCE = new RemoveAttachmentAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveAttachmentAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 583351960;
        }

        @Override // java.lang.Object
        public String toString() {
            return "RemoveAttachment";
        }
    }

    public static final class RemoveDraftAction implements ComposeAction<WaitExecutor> {
        /**
         * Maps to WaitExecutor with the remove-draft use case.
         */
        public static final RemoveDraftAction INSTANCE = new RemoveDraftAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveDraftAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1877852404;
        }

        @Override // java.lang.Object
        public String toString() {
            return "RemoveDraft";
        }
    }

    public static final class RemoveInlineAttachmentAction implements ComposeAction<SendMessageUseCase> {
        /**
         * Maps to SendMessageUseCase, built on the remove-inline-attachment use case.
         */
        public static final RemoveInlineAttachmentAction INSTANCE = new RemoveInlineAttachmentAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveInlineAttachmentAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 923428433;
        }

        @Override // java.lang.Object
        public String toString() {
            return "RemoveInlineAttachment";
        }
    }

    public static final class RestoreDraftAction implements ComposeAction<LoadThreadUseCase> {
        /**
         * Maps to LoadThreadUseCase with the restore-draft use case.
         */
        public static final RestoreDraftAction INSTANCE = new RestoreDraftAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreDraftAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 530355716;
        }

        @Override // java.lang.Object
        public String toString() {
            return "RestoreDraft";
        }
    }

    public static final class SaveDraftAction implements ComposeAction<LoadMessageUseCase> {
        /**
         * Maps to LoadMessageUseCase with the save-draft use case.
         */
        public static final SaveDraftAction INSTANCE = new SaveDraftAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Anything that is not a SaveDraftAction, null included, is unequal.
            if (!(other instanceof SaveDraftAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1411202701;
        }

        @Override // java.lang.Object
        public String toString() {
            return "SaveDraft";
        }
    }

    public static final class SendDraftAction implements ComposeAction<LoadFolderUseCase> {
        /**
         * Maps to LoadFolderUseCase with the send-draft use case.
         */
        public static final SendDraftAction INSTANCE = new SendDraftAction();

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendDraftAction)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1568619960;
        }

        @Override // java.lang.Object
        public String toString() {
            // toString gives the bare label rather than a class-style dump; these labels are the
            // only text the actions carry.
            return "SendDraft";
        }
    }
}
