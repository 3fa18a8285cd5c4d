/*
 * Builds each compose-action executor lazily and keeps one per action. getOrCreateExecutor looks
 * the action up in a map; on a miss it picks the executor class for that action, gives it the
 * account id, folder id and the use case stored for the action, then stores it and returns it cast
 * to the action's type parameter. The eight use cases arrive once through the constructor and are
 * shared by every executor built later.
 */
package app.compose.executor;

import app.inject.CollectionWithKeysJob;
import app.inject.MessageCountUseCase;
import app.inject.MessageLastOpenedIdUseCase;
import app.inject.MessageRangeUseCase;
import app.inject.PairedCollectionJob;
import app.inject.SchedulerKeyedJob;
import app.inject.SingleEntityJob;
import app.inject.SingleItemJob;

import java.util.LinkedHashMap;

public final class ActionExecutorCache {
    /**
     * Shared by two executors: BatchActionExecutor for AddPickedFilesAction and
     * TimedActionExecutor for AddInlineAttachmentsAction.
     */
    public final SingleEntityJob attachmentsUseCase;
    public final SchedulerKeyedJob saveDraftUseCase;
    public final MessageLastOpenedIdUseCase sendDraftUseCase;
    public final MessageRangeUseCase restoreDraftUseCase;
    public final MessageCountUseCase removeDraftUseCase;
    public final SingleItemJob removeAttachmentUseCase;
    public final CollectionWithKeysJob removeInlineAttachmentUseCase;
    public final PairedCollectionJob convertInlineAttachmentUseCase;
    /**
     * Keyed by ComposeAction objects, whose class-based equals and fixed hashCode make every
     * instance of one action class hit the same entry.
     */
    public final LinkedHashMap executors;

    public ActionExecutorCache(SingleEntityJob singleEntityJob, SchedulerKeyedJob schedulerKeyedJob, MessageLastOpenedIdUseCase messageLastOpenedIdUseCase, MessageRangeUseCase messageRangeUseCase, MessageCountUseCase messageCountUseCase, SingleItemJob singleItemJob, CollectionWithKeysJob collectionWithKeysJob, PairedCollectionJob pairedCollectionJob) {
        this.attachmentsUseCase = singleEntityJob;
        this.saveDraftUseCase = schedulerKeyedJob;
        this.sendDraftUseCase = messageLastOpenedIdUseCase;
        this.restoreDraftUseCase = messageRangeUseCase;
        this.removeDraftUseCase = messageCountUseCase;
        this.removeAttachmentUseCase = singleItemJob;
        this.removeInlineAttachmentUseCase = collectionWithKeysJob;
        this.convertInlineAttachmentUseCase = pairedCollectionJob;
        this.executors = new LinkedHashMap();
    }

    /**
     * accountId and folderId are used only when the executor is first created; a later call for
     * the same action with other ids returns the executor built with the first pair.
     */
    public final <T extends RetryExecutor<?, ?>> T getOrCreateExecutor(long accountId, long folderId, ComposeAction<T> composeAction) {
        LinkedHashMap linkedHashMap = this.executors;
        RetryExecutor result = (RetryExecutor) linkedHashMap.get(composeAction);
        if (result == null) {
            // Matching uses equals, so any AddPickedFilesAction instance selects this branch, not
            // only INSTANCE.
            if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.AddPickedFilesAction.INSTANCE)) {
                result = new BatchActionExecutor(accountId, folderId, this.attachmentsUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.SaveDraftAction.INSTANCE)) {
                result = new LoadMessageUseCase(accountId, folderId, this.saveDraftUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.SendDraftAction.INSTANCE)) {
                result = new LoadFolderUseCase(accountId, folderId, this.sendDraftUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.RestoreDraftAction.INSTANCE)) {
                result = new LoadThreadUseCase(accountId, folderId, this.restoreDraftUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.RemoveDraftAction.INSTANCE)) {
                result = new WaitExecutor(accountId, folderId, this.removeDraftUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.AddInlineAttachmentsAction.INSTANCE)) {
                result = new TimedActionExecutor(accountId, folderId, this.attachmentsUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.RemoveAttachmentAction.INSTANCE)) {
                result = new SingleItemExecutor(accountId, folderId, this.removeAttachmentUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.RemoveInlineAttachmentAction.INSTANCE)) {
                result = new SendMessageUseCase(accountId, folderId, this.removeInlineAttachmentUseCase);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(composeAction, ComposeAction.ConvertInlineAttachmentAction.INSTANCE)) {
                result = new ComposeActionExecutor(accountId, folderId, this.convertInlineAttachmentUseCase);
            } else {
                // Reached for any ComposeAction class not listed above, so a new action needs its
                // own branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Stored only after construction succeeds, so a throwing branch leaves the map
            // unchanged.
            linkedHashMap.put(composeAction, result);
        }
        // Unchecked cast that holds as long as each branch builds the type the action declares,
        // e.g. AddPickedFilesAction is ComposeAction<BatchActionExecutor> and gets a
        // BatchActionExecutor; a mismatch would show up as a ClassCastException at the caller.
        return (T) result;
    }
}
