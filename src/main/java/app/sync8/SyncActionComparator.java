/*
 * Ranks actions in two tiers. getPriority maps every action kind to a band from 0 to 8, and
 * compare subtracts the bands. The exception is when both actions are RevisionCompletionAction or
 * both are NewRevisionsAction; then their revision numbers decide, so an ascending sort puts the
 * lowest revision first.
 */
package app.sync8;

import java.util.Comparator;
import java.util.Objects;

import filter.NumberUtils;

/**
 * Определяет порядок {@link SyncAction}.
 * Критерий - {@link SyncActionComparator#getPriority}; однотипные действия ревизий сравниваются по ревизии.
 */
public final class SyncActionComparator implements Comparator<SyncAction> {

    /**
     * @param action действие.
     * @return приоритет. чем меньше - тем выше.
     */
    @SuppressWarnings("RedundantCast")
    public static int getPriority(SyncAction action) {
        // Branches are tried in order. Every subclass declared in SyncAction matches one of them,
        // so the final throw is reached only by a subclass declared elsewhere.
        if (action instanceof SyncAction.UserRequestBinding) {
            return 0;
        } else if (action instanceof SyncAction.CleanUpAction) {
            // CleanUp is the only kind whose band depends on a field: pending included ties with
            // UserRequestBinding at 0, otherwise it shares the last band 8.
            if (((SyncAction.CleanUpAction) action).includePending) {
                return 0;
            } else {
                return 8;
            }
        } else if (action instanceof SyncAction.RetrieveAction) {
            return 1;
        } else if (action instanceof SyncAction.ReadAction
                || action instanceof SyncAction.WriteAction
                || action instanceof SyncAction.WriteCancelAction
                || action instanceof SyncAction.WriteUnblockAction
                || action instanceof SyncAction.ProduceAction
                || action instanceof SyncAction.IntentionAction
                || action instanceof SyncAction.GetAction
                || action instanceof SyncAction.UserRequestResponsesAction
        ) {
            return 2;
        } else if (action instanceof SyncAction.RevisionCompletionAction) {
            return 3;
        } else if (Objects.equals(action, SyncAction.SynchronizeUserRequestsAction.instance)
                || action instanceof SyncAction.RevisionAlignedAction
                || action instanceof SyncAction.FileUploadAction
                || action instanceof SyncAction.FileDownloadAction
        ) {
            // SynchronizeUserRequestsAction is matched by equals against the shared instance. Its
            // equals accepts any instance of the type, so this works as a type check.
            return 4;
        } else if (action instanceof SyncAction.NewRevisionsAction) {
            return 5;
        } else if (action instanceof SyncAction.MessageBodyDataListAction
                || action instanceof SyncAction.AttachmentPreviewAction) {
            return 6;
        } else if (action instanceof SyncAction.SecondaryGetAction
                || action instanceof SyncAction.FileRemovedAction
                || action instanceof SyncAction.MarkerAwaitCancelAction) {
            return 7;
        } else if (action instanceof SyncAction.NoOperationAction
                || action instanceof SyncAction.DumpMailboxAction) {
            return 8;
        } else if (action instanceof SyncAction.SynchronizationLockAction) {
            return 8;
        } else {
            // для safety-when
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public int compare(SyncAction o1, SyncAction o2) {
        // Only same-kind pairs reach the revision checks. A completion against a
        // NewRevisionsAction falls to the bands, 3 against 5, and the completion comes first.
        if (o1 instanceof SyncAction.RevisionCompletionAction
                && o2 instanceof SyncAction.RevisionCompletionAction) {
            final SyncAction.RevisionCompletionAction a1 = (SyncAction.RevisionCompletionAction) o1;
            final SyncAction.RevisionCompletionAction a2 = (SyncAction.RevisionCompletionAction) o2;
            // Revisions 10 and 4 give signum(6) = 1, so the completion for revision 4 sorts first.
            // Equal revisions give 0.
            return Long.signum(a1.revision - a2.revision);
        } else if (o1 instanceof SyncAction.NewRevisionsAction
                && o2 instanceof SyncAction.NewRevisionsAction) {
            final SyncAction.NewRevisionsAction a1 = (SyncAction.NewRevisionsAction) o1;
            final SyncAction.NewRevisionsAction a2 = (SyncAction.NewRevisionsAction) o2;
            // The first key the map's key set yields stands in as that action's revision. An empty
            // map makes first throw NoSuchElementException.
            final Long r1 = kotlin.collections.CollectionsKt.first(a1.revisionChangesMap.keySet());
            final Long r2 = kotlin.collections.CollectionsKt.first(a2.revisionChangesMap.keySet());
            return Long.signum(NumberUtils.toLong(r1) - NumberUtils.toLong(r2));
        } else {
            // Mixed kinds land here. RetrieveAction (1) against NewRevisionsAction (5) gives -4,
            // so the retrieval comes first. Equal bands give 0, which leaves their relative order
            // to whatever does the sorting.
            return getPriority(o1) - getPriority(o2);
        }
    }
}
