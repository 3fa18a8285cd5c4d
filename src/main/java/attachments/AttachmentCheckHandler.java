/*
 * Decides what happens once the selected attachments have loaded. A failed load posts a general
 * error and refreshes the busy state. On success, when every loaded attachment has a file id,
 * select mode is left and the ids go to deleteAttachments. Otherwise the attachments without a
 * file id are checked against the size limit: any one over it posts ShowExpiredShareError, and
 * none over it posts a download confirmation that carries the selected ids. Both success paths
 * then report an analytics action for the thread.
 */
package attachments;

import app.common.ResultBoxingKt;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.analytics2.AttachmentActionAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.attachment4.AttachmentIdentifier;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.compat.AttachmentMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Runs with the Result of loading the selected attachments. It either shares them, reports a size
 * error or asks to confirm a download.
 */
public final class AttachmentCheckHandler implements Function1 {
    /**
     * View model whose state LiveData, event stream, select mode and analytics this handler
     * drives.
     */
    public final AccountAttachmentsViewModel this$0;
    /**
     * Ids the user selected; only their count and their array form are used, for the confirmation
     * event.
     */
    public final ArrayList $selectedAttachmentIds;
    /**
     * Thread id reported with the analytics event after a successful load.
     */
    public final long $threadId;

    public AttachmentCheckHandler(AccountAttachmentsViewModel accountAttachmentsViewModel, ArrayList selectedAttachmentIds, long threadId) {
        this.this$0 = accountAttachmentsViewModel;
        this.$selectedAttachmentIds = selectedAttachmentIds;
        this.$threadId = threadId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // unboxResult yields either the loaded list or a Result.Failure, and both checks below
        // test the same condition, so exactly one of the two blocks runs.
        Object value = ResultBoxingKt.unboxResult(obj);
        boolean failed = value instanceof Result.Failure;
        AccountAttachmentsViewModel viewModel = this.this$0;
        if (!failed) {
            // A success value is treated as a list whose items are all cast to Attachment below.
            List attachments = (List) value;
            // Attachments that have no file id yet
            ArrayList withoutFileId = new ArrayList();
            for (Object item : attachments) {
                if (((Attachment) item).fileId == null) {
                    withoutFileId.add(item);
                }
            }
            // Attachments are shared only when every one already has a file id. Select mode is
            // left before the share starts.
            if (withoutFileId.isEmpty()) {
                viewModel.exitSelectMode(false);
                ArrayList<Long> fileIds = new ArrayList<>();
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    Long fileId = ((Attachment) iterator.next()).fileId;
                    if (fileId != null) {
                        fileIds.add(fileId);
                    }
                }
                // Each loaded attachment has a file id on this path, so fileIds gets one entry per
                // attachment in list order; e.g. file ids 7 and 9 give [7, 9].
                viewModel.deleteAttachments(fileIds);
            } else {
                // Only the attachments lacking a file id are scanned, and the scan stops at the
                // first one isOverSizeLimit reports; e.g. if the first of two pending items is
                // over the limit, the second is never checked.
                boolean anyOverSizeLimit = false;
                if (!withoutFileId.isEmpty()) {
                    Iterator pendingIterator = withoutFileId.iterator();
                    while (true) {
                        if (pendingIterator.hasNext()) {
                            if (AttachmentMapper.isOverSizeLimit((Attachment) pendingIterator.next())) {
                                anyOverSizeLimit = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (anyOverSizeLimit) {
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        // The state is replaced only when the LiveData already holds a value, by a
                        // copy built with the current isBusy() result; an empty LiveData is left
                        // as it is.
                        stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) state, null, 0, false, false, false, false, viewModel.isBusy(), null, null, null, false, false, null, null, false, null, 524159));
                    }
                    // The size error ends this path: no confirmation is posted and select mode is
                    // not left here.
                    viewModel.eventLiveData.i(ScreenEvent.ShowExpiredShareError.INSTANCE);
                } else {
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) state, null, 0, false, false, false, false, viewModel.isBusy(), null, null, null, false, false, null, null, false, null, 524159));
                    }
                    ArrayList selectedIds = this.$selectedAttachmentIds;
                    // The flag follows the selection count, not the loaded list: one selected id
                    // gives true, two or more give false.
                    boolean singleAttachment = selectedIds.size() == 1;
                    Object[] array = selectedIds.toArray(new AttachmentIdentifier[0]);
                    // toArray with an AttachmentIdentifier array throws ArrayStoreException if any
                    // selected element is of another type.
                    Bundle bundle = BundleKt.bundleOf(new Pair("download_confirmation_attachment_ids", array));
                    ScreenEvent.ShowShareDownloadConfirmation showShareDownloadConfirmation = new ScreenEvent.ShowShareDownloadConfirmation(bundle, singleAttachment);
                    viewModel.eventLiveData.i(showShareDownloadConfirmation);
                    // Select mode is left after the event is posted, while the path where every
                    // attachment has an id leaves it before deleteAttachments.
                    viewModel.exitSelectMode(false);
                }
            }
            // Runs after either success path, the size-error one included, but never after a
            // failed load.
            viewModel.analytics.track(new SelectionState.Account2(this.$threadId), new AttachmentActionAnalyticsUserActionKey(2, 1));
        }
        if (value instanceof Result.Failure) {
            // The failure's cause is not inspected; the error event goes out before the state
            // refresh.
            viewModel.eventLiveData.i(ScreenEvent.ShowGeneralError.INSTANCE);
            MutableLiveData stateLiveData = viewModel.stateLiveData;
            Object state = stateLiveData.getValue();
            if (state != null) {
                stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) state, null, 0, false, false, false, false, viewModel.isBusy(), null, null, null, false, false, null, null, false, null, 524159));
            }
        }
        return Unit.INSTANCE;
    }
}
