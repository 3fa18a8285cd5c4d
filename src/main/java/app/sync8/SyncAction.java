/*
 * Defines the messages a synchronizer works through. Each nested final subclass carries the data
 * for one kind of step: writes, reads, retrievals, revision bookkeeping, file transfers, cleanup
 * and markers. Most subclasses are value objects whose equals, hashCode and toString cover every
 * field, so actions built from equal data compare equal. UserRequestBinding and
 * RevisionCompletionAction override none of these and keep identity equality. Three field-less
 * kinds are exposed as shared instances, and ResetAction and FolderSyncAction are static shortcuts
 * for two kinds. SyncActionComparator orders the kinds by type and, for two revision kinds, by
 * revision.
 */
package app.sync8;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.sync.actor.ClientActor;
import app.api.ApiResult;
import app.api.ApiResult;
import app.attachment.AttachmentPagingSource;
import mail.body.BodyData;
import cache.InitMailCaches;
import app.mail.data.AttachmentResult;
import app.mail.data.UploadStartResult;
import mail.get.FlowReducer;
import app.mail.lists.LongPagingSource;
import app.preview4.PreviewData;
import app.mail.pipeline.StagePipeline;
import mail.read.MailReadUpdatableBase;
import app.telteno.TelteNo;
import app.draft.Change;
import app.mail.usecase.MailWrite;

/**
 * Has no state of its own. Receivers tell actions apart by checking the subclass type, as
 * SyncActionComparator.getPriority does.
 */
public abstract class SyncAction {

    /**
     * The synchronization pass of a lock the inspector found, as DataSynchronizer.onModifyChunk
     * sends it.
     */
    public static final SynchronizationLockAction ResetAction = SynchronizationLockAction.instance;

    /**
     * The retrieve action, as DataSynchronizer.syncFolder builds it.
     */
    public static RetrieveAction FolderSyncAction(TelteNo retrieve) {
        // Each call builds a new RetrieveAction. Instances built from equal retrieve objects still
        // compare equal, because equality goes by that one field.
        return new RetrieveAction(retrieve);
    }

    /**
     * Действие записи.
     */
    public static final class WriteAction extends SyncAction {

        /**
         * The revision this write belongs to. It takes part in equals and hashCode together with
         * the write.
         */
        public final long revision;
        public final MailWrite<?, ?> write;

        public WriteAction(long revision, MailWrite<?, ?> write) {
            this.revision = revision;
            this.write = write;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteAction)) {
                return false;
            }
            WriteAction other = (WriteAction) o;
            // Revision is compared by value and write with Objects.equals. Two writes of the same
            // operation at different revisions are therefore different actions.
            return revision == other.revision && Objects.equals(write, other.write);
        }

        @Override
        public final int hashCode() {
            // Multiplication binds tighter, so only the folded revision hash is scaled by 31.
            // Revision 5 adds 5*31 = 155 to write.hashCode(). Folding XORs the high 32 bits into
            // the low ones, so revision 2^32+1 becomes 2^32 and casts to 0.
            return write.hashCode() + (int) (revision ^ revision >>> 32) * 31;
        }

        @Override
        public final String toString() {
            return "Write(revision=" + revision + ", write=" + write + ")";
        }
    }

    /**
     * Wraps one AttachmentPagingSource. Equality, hash and text all come from that field alone.
     */
    public static final class WriteCancelAction extends SyncAction {

        public final AttachmentPagingSource writeCancel;

        public WriteCancelAction(AttachmentPagingSource writeCancel) {
            this.writeCancel = writeCancel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteCancelAction)) {
                return false;
            }
            return Objects.equals(writeCancel, ((WriteCancelAction) o).writeCancel);
        }

        @Override
        public final int hashCode() {
            return writeCancel.hashCode();
        }

        @Override
        public final String toString() {
            return "WriteCancel(writeCancel=" + writeCancel + ")";
        }
    }

    /**
     * Wraps one LongPagingSource. Equality, hash and text all come from that field alone.
     */
    public static final class WriteUnblockAction extends SyncAction {

        public final LongPagingSource writeUnblock;

        public WriteUnblockAction(LongPagingSource writeUnblock) {
            this.writeUnblock = writeUnblock;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteUnblockAction)) {
                return false;
            }
            return Objects.equals(writeUnblock, ((WriteUnblockAction) o).writeUnblock);
        }

        @Override
        public final int hashCode() {
            return writeUnblock.hashCode();
        }

        @Override
        public final String toString() {
            return "WriteUnblock(writeUnblock=" + writeUnblock + ")";
        }
    }

    /**
     * Действие чтения.
     */
    public static final class ReadAction extends SyncAction {

        public final MailReadUpdatableBase read;
        /**
         * Takes part in equality, so the same read paired with a different ClientActor is a
         * different action.
         */
        public final ClientActor modifyUpdatableFactory;

        public ReadAction(MailReadUpdatableBase read, ClientActor modifyUpdatableFactory) {
            this.read = read;
            this.modifyUpdatableFactory = modifyUpdatableFactory;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReadAction)) {
                return false;
            }
            ReadAction other = (ReadAction) o;
            return Objects.equals(read, other.read)
                    && Objects.equals(modifyUpdatableFactory, other.modifyUpdatableFactory);
        }

        @Override
        public final int hashCode() {
            // The read hash is the one scaled by 31. Read hash 2 and factory hash 7 give 2*31+7 =
            // 69, while swapping those two values gives 7*31+2 = 219.
            return modifyUpdatableFactory.hashCode() + read.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Read(read=" + read + ", modifyUpdatableFactory=" + modifyUpdatableFactory + ")";
        }
    }

    /**
     * The kind FolderSyncAction builds. It has priority 1 in SyncActionComparator, after the
     * priority-0 kinds and before the read and write kinds.
     */
    public static final class RetrieveAction extends SyncAction {

        public final TelteNo retrieve;

        public RetrieveAction(TelteNo retrieve) {
            this.retrieve = retrieve;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RetrieveAction)) {
                return false;
            }
            return Objects.equals(retrieve, ((RetrieveAction) o).retrieve);
        }

        @Override
        public final int hashCode() {
            return retrieve.hashCode();
        }

        @Override
        public final String toString() {
            return "Retrieve(retrieve=" + retrieve + ")";
        }
    }

    /**
     * Overrides neither equals nor hashCode. Two bindings are equal only when they are the same
     * object, even if they hold the same ref and the same deferred.
     */
    public static final class UserRequestBinding extends SyncAction {

        public final InitMailCaches.Ref userRequest;
        /**
         * Typed to yield a Long. Whoever handles this binding completes it to hand that value
         * back.
         */
        public final kotlinx.coroutines.CompletableDeferred<Long> completableDeferred;

        public UserRequestBinding(InitMailCaches.Ref userRequest, kotlinx.coroutines.CompletableDeferred<Long> completableDeferred) {
            this.userRequest = userRequest;
            this.completableDeferred = completableDeferred;
        }
    }

    public static final class UserRequestResponsesAction extends SyncAction {

        /**
         * Compared by value in equals and folded into the hash like WriteAction's revision.
         */
        public final long expectedRevision;
        public final Map<String, ApiResult<?, ErrorEntity>> responseMap;

        public UserRequestResponsesAction(
                long expectedRevision,
                Map<String, ? extends ApiResult<?, ErrorEntity>> responseMap) {
            // The raw cast that follows only widens the wildcard map to the field's static type.
            // The field keeps the caller's map reference, so later changes to that map show
            // through this action.
            this.expectedRevision = expectedRevision;
            //noinspection unchecked,rawtypes
            this.responseMap = (Map) responseMap;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserRequestResponsesAction)) {
                return false;
            }
            UserRequestResponsesAction other = (UserRequestResponsesAction) o;
            return expectedRevision == other.expectedRevision
                    && Objects.equals(responseMap, other.responseMap);
        }

        @Override
        public final int hashCode() {
            // Expected revision 3 adds 3*31 = 93 to responseMap.hashCode(). By the Map contract,
            // that map hash is the sum of its entries' hashes.
            return responseMap.hashCode() + (int) (expectedRevision ^ expectedRevision >>> 32) * 31;
        }

        @Override
        public final String toString() {
            return "UserRequestResponses(expectedRevision=" + expectedRevision
                    + ", responseMap=" + responseMap + ")";
        }
    }

    /**
     * Keeps identity equality, because it overrides no equals or hashCode. SyncActionComparator
     * compares two of these by revision, so they sort lowest revision first.
     */
    public static final class RevisionCompletionAction extends SyncAction {

        public final long revision;
        /**
         * Raw CompletableDeferred, so the type of the completion value is not checked here.
         */
        public final kotlinx.coroutines.CompletableDeferred completableDeferred;

        public RevisionCompletionAction(long revision, kotlinx.coroutines.CompletableDeferred completableDeferred) {
            this.revision = revision;
            this.completableDeferred = completableDeferred;
        }
    }

    public static final class IntentionAction extends SyncAction {

        public final net.calrarex.mail.data.mail.userrequest.UserRequest<?, ?, ?> userRequest;
        /**
         * Typed to yield MailIntentionExecutionArguments. The constructor accepts a raw
         * CompletableDeferred and stores it unchecked.
         */
        public final kotlinx.coroutines.CompletableDeferred<mail.intention.MailIntentionExecutionArguments> completableDeferred;

        public IntentionAction(
                UserRequest<?, ?, ?> userRequest, kotlinx.coroutines.CompletableDeferred completableDeferred) {
            this.userRequest = userRequest;
            this.completableDeferred = completableDeferred;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IntentionAction)) {
                return false;
            }
            IntentionAction other = (IntentionAction) o;
            // The deferred takes part in equality. Two intentions for equal requests with
            // different deferreds are different actions.
            return Objects.equals(userRequest, other.userRequest)
                    && Objects.equals(completableDeferred, other.completableDeferred);
        }

        @Override
        public final int hashCode() {
            // userRequest's hash is scaled by 31 and the deferred's is added, in the same field
            // order equals checks.
            return completableDeferred.hashCode() + userRequest.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Intention(userRequest=" + userRequest
                    + ", completableDeferred=" + completableDeferred + ")";
        }
    }

    public static final class RevisionAlignedAction extends SyncAction {

        /**
         * The only field, so it alone decides equality and hash.
         */
        public final long revision;

        public RevisionAlignedAction(long revision) {
            this.revision = revision;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RevisionAlignedAction)) {
                return false;
            }
            return revision == ((RevisionAlignedAction) o).revision;
        }

        @Override
        public final int hashCode() {
            // Folds the long into an int. Revision 7 hashes to 7, and revision 2^32 hashes to 1
            // because its high word lands in the low bits.
            return (int) (revision ^ revision >>> 32);
        }

        @Override
        public final String toString() {
            return "RevisionAligned(revision=" + revision + ")";
        }
    }

    /**
     * Field-less kind with a shared instance.
     */
    public static final class DumpMailboxAction extends SyncAction {

        /**
         * The constructor stays public, so more instances can exist. equals makes them all equal
         * and hashCode is one constant, so they act as a single value in sets and maps.
         */
        public static final DumpMailboxAction instance = new DumpMailboxAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof DumpMailboxAction;
        }

        @Override
        public final int hashCode() {
            return -1937290860;
        }

        @Override
        public final String toString() {
            return "DumpMailbox";
        }
    }

    public static final class CleanUpAction extends SyncAction {

        /**
         * The only field any kind's priority depends on. true ranks CleanUp at 0 with
         * UserRequestBinding, false ranks it at 8 with the last kinds.
         */
        public final boolean includePending;

        public CleanUpAction(boolean includePending) {
            this.includePending = includePending;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CleanUpAction)) {
                return false;
            }
            return includePending == ((CleanUpAction) o).includePending;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // matches hashing the boxed flag.
            return includePending ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "CleanUp(includePending=" + includePending + ")";
        }
    }

    /**
     * Priority 4 in SyncActionComparator, the same band as FileUploadAction and
     * RevisionAlignedAction.
     */
    public static final class FileDownloadAction extends SyncAction {

        public final AttachmentResult downloadAction;

        public FileDownloadAction(AttachmentResult downloadAction) {
            this.downloadAction = downloadAction;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileDownloadAction)) {
                return false;
            }
            return Objects.equals(downloadAction, ((FileDownloadAction) o).downloadAction);
        }

        @Override
        public final int hashCode() {
            return downloadAction.hashCode();
        }

        @Override
        public final String toString() {
            // Unlike most kinds, the text keeps the Action suffix of the class name.
            return "FileDownloadAction(downloadAction=" + downloadAction + ")";
        }
    }

    /**
     * Priority 4 in SyncActionComparator, the same band as FileDownloadAction.
     */
    public static final class FileUploadAction extends SyncAction {

        public final UploadStartResult uploadAction;

        public FileUploadAction(UploadStartResult uploadAction) {
            this.uploadAction = uploadAction;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileUploadAction)) {
                return false;
            }
            return Objects.equals(uploadAction, ((FileUploadAction) o).uploadAction);
        }

        @Override
        public final int hashCode() {
            return uploadAction.hashCode();
        }

        @Override
        public final String toString() {
            return "FileUploadAction(uploadAction=" + uploadAction + ")";
        }
    }

    public static final class NewRevisionsAction extends SyncAction {

        /**
         * Keyed by revision. SyncActionComparator reads only the first key its key set yields, so
         * the map's iteration order decides how two of these sort.
         */
        public final Map<Long, List<Change>> revisionChangesMap;

        /**
         * The raw cast that follows only widens the wildcard types. The caller's map reference is
         * stored as is.
         */
        public NewRevisionsAction(Map<Long, ? extends List<? extends Change>> revisionChangesMap) {
            //noinspection unchecked,rawtypes
            this.revisionChangesMap = (Map) revisionChangesMap;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NewRevisionsAction)) {
                return false;
            }
            return Objects.equals(revisionChangesMap, ((NewRevisionsAction) o).revisionChangesMap);
        }

        @Override
        public final int hashCode() {
            return revisionChangesMap.hashCode();
        }

        @Override
        public final String toString() {
            return "NewRevisions(revisionChangesMap=" + revisionChangesMap + ")";
        }
    }

    /**
     * Same shape as GetAction but wraps a FlowReducer. It has priority 7 instead of GetAction's 2.
     */
    public static final class SecondaryGetAction extends SyncAction {

        public final FlowReducer get;
        public final Flow modifyFlow;

        public SecondaryGetAction(FlowReducer get, Flow modifyFlow) {
            this.get = get;
            this.modifyFlow = modifyFlow;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SecondaryGetAction)) {
                return false;
            }
            SecondaryGetAction other = (SecondaryGetAction) o;
            return Objects.equals(get, other.get) && Objects.equals(modifyFlow, other.modifyFlow);
        }

        @Override
        public final int hashCode() {
            // get's hash is scaled by 31 and modifyFlow's is added: get hash 1 and flow hash 4
            // give 35.
            return modifyFlow.hashCode() + get.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "SecondaryGet(get=" + get + ", modifyFlow=" + modifyFlow + ")";
        }
    }

    /**
     * Pairs a MailReadUpdatableBase with a Flow. Both fields decide equality, so the same get with
     * another flow is a different action.
     */
    public static final class GetAction extends SyncAction {

        public final MailReadUpdatableBase get;
        public final Flow modifyFlow;

        public GetAction(MailReadUpdatableBase get, Flow modifyFlow) {
            this.get = get;
            this.modifyFlow = modifyFlow;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetAction)) {
                return false;
            }
            GetAction other = (GetAction) o;
            return Objects.equals(get, other.get) && Objects.equals(modifyFlow, other.modifyFlow);
        }

        @Override
        public final int hashCode() {
            return modifyFlow.hashCode() + get.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Get(get=" + get + ", modifyFlow=" + modifyFlow + ")";
        }
    }

    /**
     * Three fields, all in equality. A produce step at a different revision, or with a different
     * ClientActor, is a different action.
     */
    public static final class ProduceAction extends SyncAction {

        public final long revision;
        public final StagePipeline<?, ?, ?> produce;
        public final ClientActor modifyUpdatableFactory;

        public ProduceAction(
                long revision,
                StagePipeline<?, ?, ?> produce,
                ClientActor modifyUpdatableFactory) {
            this.revision = revision;
            this.produce = produce;
            this.modifyUpdatableFactory = modifyUpdatableFactory;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProduceAction)) {
                return false;
            }
            ProduceAction other = (ProduceAction) o;
            return revision == other.revision
                    && Objects.equals(produce, other.produce)
                    && Objects.equals(modifyUpdatableFactory, other.modifyUpdatableFactory);
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with factor 31. Revision 1, produce hash 10
            // and factory hash 3 give (10 + 1*31)*31 + 3 = 41*31 + 3 = 1274.
            int result = (produce.hashCode() + (int) (revision ^ revision >>> 32) * 31) * 31;
            return modifyUpdatableFactory.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Produce(revision=" + revision + ", produce=" + produce
                    + ", modifyUpdatableFactory=" + modifyUpdatableFactory + ")";
        }
    }

    public static final class MessageBodyDataListAction extends SyncAction {

        /**
         * List equality is element by element in order, so the same bodies in another order form a
         * different action.
         */
        public final List<BodyData> bodyDataList;

        public MessageBodyDataListAction(List<BodyData> bodyDataList) {
            this.bodyDataList = bodyDataList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageBodyDataListAction)) {
                return false;
            }
            return Objects.equals(bodyDataList, ((MessageBodyDataListAction) o).bodyDataList);
        }

        @Override
        public final int hashCode() {
            return bodyDataList.hashCode();
        }

        @Override
        public final String toString() {
            return "MessageBodyDataList(bodyDataList=" + bodyDataList + ")";
        }
    }

    /**
     * Priority 6 in SyncActionComparator, the same band as MessageBodyDataListAction.
     */
    public static final class AttachmentPreviewAction extends SyncAction {

        public final PreviewData previewData;

        public AttachmentPreviewAction(PreviewData previewData) {
            this.previewData = previewData;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttachmentPreviewAction)) {
                return false;
            }
            return Objects.equals(previewData, ((AttachmentPreviewAction) o).previewData);
        }

        @Override
        public final int hashCode() {
            return previewData.hashCode();
        }

        @Override
        public final String toString() {
            // The text uses the label AttachmentPreviewData rather than the class name.
            return "AttachmentPreviewData(previewData=" + previewData + ")";
        }
    }

    /**
     * Its shared instance is also what SyncAction.ResetAction refers to, so the two names give the
     * same object.
     */
    public static final class SynchronizationLockAction extends SyncAction {

        public static final SynchronizationLockAction instance = new SynchronizationLockAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SynchronizationLockAction;
        }

        @Override
        public final int hashCode() {
            return 871171359;
        }

        @Override
        public final String toString() {
            return "SynchronizationLock";
        }
    }

    /**
     * SyncActionComparator matches this kind by equals against the shared instance. This works for
     * any instance, since equals accepts the whole type.
     */
    public static final class SynchronizeUserRequestsAction extends SyncAction {

        public static final SynchronizeUserRequestsAction instance =
            new SynchronizeUserRequestsAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SynchronizeUserRequestsAction;
        }

        @Override
        public final int hashCode() {
            return -1758730861;
        }

        @Override
        public final String toString() {
            return "SynchronizeUserRequests";
        }
    }

    public static final class FileRemovedAction extends SyncAction {

        /**
         * The only field, so equality and hash go by the id alone.
         */
        public final long fileId;

        public FileRemovedAction(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileRemovedAction)) {
                return false;
            }
            return fileId == ((FileRemovedAction) o).fileId;
        }

        @Override
        public final int hashCode() {
            // fileId 7 hashes to 7. fileId -1 XORs with 0xFFFFFFFF in its low word and casts to 0.
            return (int) (fileId ^ fileId >>> 32);
        }

        @Override
        public final String toString() {
            return "FileRemoved(fileId=" + fileId + ")";
        }
    }

    /**
     * Has no fields and no shared instance, yet every instance is equal to every other. It has
     * priority 8 in SyncActionComparator.
     */
    public static final class NoOperationAction extends SyncAction {

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NoOperationAction;
        }

        @Override
        public final int hashCode() {
            // completableJob всегда null
            return 0;
        }

        @Override
        public final String toString() {
            return "NoOperation(completableJob=null)";
        }
    }

    public static final class MarkerAwaitCancelAction extends SyncAction {

        /**
         * Compared with Objects.equals. The throwable is compared with Throwable.equals, which is
         * identity unless a subclass overrides it, so two cancels with the same marker but
         * separate exception objects differ.
         */
        public final String marker;
        public final Throwable throwable;

        public MarkerAwaitCancelAction(String marker, Throwable throwable) {
            this.marker = marker;
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MarkerAwaitCancelAction)) {
                return false;
            }
            MarkerAwaitCancelAction other = (MarkerAwaitCancelAction) o;
            return Objects.equals(marker, other.marker) && Objects.equals(throwable, other.throwable);
        }

        @Override
        public final int hashCode() {
            // marker's hash is scaled by 31 and the throwable's is added, in the same field order
            // equals uses.
            return throwable.hashCode() + marker.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "MarkerAwaitCancel(marker=" + marker + ", throwable=" + throwable + ")";
        }
    }
}
