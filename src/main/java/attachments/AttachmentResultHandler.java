package attachments;

import app.analytics5.SelectionState;

import androidx.lifecycle.MutableLiveData;

import app.attachment4.AttachmentIdentifier;

import app.ui.compat.AttachmentMapper;

import app.attachment5.AttachmentIdentity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import app.analytics2.AttachmentActionAnalyticsUserActionKey;

/**
 * Handles a boxed result holding a list of attachments for one account. A failure shows a general
 * error. A list either starts downloads or shows an expired-download or unsupported-operation
 * error, and that outcome is then tracked in analytics. Whatever happens, the current view state
 * is copied with the view model's busy flag.
 */
public final class AttachmentResultHandler implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel owner;
    public final long accountId;
    /**
     * Keys are AttachmentIdentifier built from messageId and attachmentId. An attachment with no
     * entry here is skipped when downloading.
     */
    public final LinkedHashMap attachmentMap;

    public AttachmentResultHandler(AccountAttachmentsViewModel accountAttachmentsViewModel, long accountId, LinkedHashMap attachmentMap) {
        this.owner = accountAttachmentsViewModel;
        this.accountId = accountId;
        this.attachmentMap = attachmentMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        AccountAttachmentsViewModel attachmentsViewModel = this.owner;
        if (!(value instanceof kotlin.Result.Failure)) {
            List list = (List) value;
            handled: {
                // An empty list skips the loop and goes straight to the unsupported-operation
                // error.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // only an attachment without a file id starts the download flow
                        if (((Attachment) it.next()).fileId != null) {
                            continue;
                        }
                        // Entered at the first attachment with a null file id. From here the whole
                        // list is checked, not only that attachment.
                        expired: {
                            if (!list.isEmpty()) {
                                Iterator it2 = list.iterator();
                                // Stops at the first attachment that is not over the size limit.
                                // If every one is over it, the loop breaks out to the
                                // expired-download error.
                                do {
                                    if (!it2.hasNext()) {
                                        break expired;
                                    }
                                } while (AttachmentMapper.isOverSizeLimit((Attachment) it2.next()));
                                // Select mode is left first. Then every listed attachment with an
                                // identity in attachmentMap is downloaded, including ones that
                                // already have a file id. For example, [A with file id, B
                                // without], neither over the limit and both mapped, downloads A
                                // and B.
                                attachmentsViewModel.exitSelectMode(false);
                                for (Attachment attachment : (List<Attachment>) list) {
                                    AttachmentIdentity attachmentIdentity = (AttachmentIdentity) this.attachmentMap.get(new AttachmentIdentifier(attachment.messageId, attachment.attachmentId));
                                    if (attachmentIdentity != null) {
                                        attachmentsViewModel.downloadAttachment(attachment, attachmentIdentity);
                                    }
                                }
                                break handled;
                            }
                        }
                        attachmentsViewModel.eventLiveData.i(new ScreenEvent.ShowExpiredDownloadError(true));
                        break handled;
                    }
                }
                // Reached for an empty list, or when every attachment already has a file id.
                attachmentsViewModel.eventLiveData.i(ScreenEvent.ShowUnsupportedOperationError.INSTANCE);
            }
            // Tracked once per successful result, whichever of the three outcomes above was taken.
            attachmentsViewModel.analytics.track(new SelectionState.Account2(this.accountId), new AttachmentActionAnalyticsUserActionKey(3, 1));
        }
        if (value instanceof kotlin.Result.Failure) {
            // A failure skips the list handling and analytics entirely.
            attachmentsViewModel.eventLiveData.i(ScreenEvent.ShowGeneralError.INSTANCE);
        }
        MutableLiveData stateLiveData = attachmentsViewModel.stateLiveData;
        Object state = stateLiveData.getValue();
        if (state != null) {
            // Runs after both success and failure to refresh the busy flag from isBusy(). It does
            // nothing if no state has been set yet.
            stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) state, null, 0, false, false, false, false, attachmentsViewModel.isBusy(), null, null, null, false, false, null, null, false, null, 524159));
        }
        return kotlin.Unit.INSTANCE;
    }
}
