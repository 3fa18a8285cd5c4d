/*
 * Decides how to show an attachment once AttachmentObserver has picked its preview. When a file id
 * exists, it stops any running download observer and, if there is no image or PDF preview, reports
 * the file as unsupported. Without a file id it checks the network: when online it starts a
 * download through thumbnailLoader and observes failures through attachmentSaver, and when offline
 * it shows the placeholder and a connection error. The body never suspends, so it runs to
 * completion as soon as it is started.
 */
package app.attachment3;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.database.ThreadMessagesBinder;
import app.model2.NetworkState;

import kotlin.Unit;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Captures the file id, view model, preview and attachment that AttachmentObserver passes when it
 * launches this coroutine.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.attachment.outlook.AttachmentOutlookViewModel$showAttachmentAndObserveDownloadState$2", f = "AttachmentOutlookViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAttachmentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Long fileId;
    public final AttachmentOutlookViewModel viewModel;
    public final Attachment2 preview;
    public final Attachment attachment;

    public ShowAttachmentCoroutine(Long l, AttachmentOutlookViewModel attachmentOutlookViewModel, Attachment2 attachment2, Attachment attachment, kotlin.coroutines.Continuation<? super ShowAttachmentCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fileId = l;
        this.viewModel = attachmentOutlookViewModel;
        this.preview = attachment2;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke call builds a fresh instance through create and runs the body with Unit.
        return ((ShowAttachmentCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation.
        return new ShowAttachmentCoroutine(this.fileId, this.viewModel, this.preview, this.attachment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Long l = this.fileId;
        AttachmentOutlookViewModel attachmentOutlookViewModel = this.viewModel;
        if (l != null) {
            Job channelSender = attachmentOutlookViewModel.downloadJob;
            if (channelSender != null) {
                channelSender.cancel(null);
            }
            // Cleared so that later code sees no running observer.
            attachmentOutlookViewModel.downloadJob = null;
            if (this.preview == null) {
                // Without a preview, requestStoragePermission posts the unsupported-file error
                // unless the user is in an external app.
                attachmentOutlookViewModel.requestStoragePermission();
            }
        } else {
            // Without a file id the attachment has to be downloaded first, which needs a connection
            Object value = attachmentOutlookViewModel.networkStateProvider.resolveValue();
            // A value of type kotlin.Result.Failure counts as no network state and is handled like being
            // offline.
            NetworkState networkState = (NetworkState) (value instanceof kotlin.Result.Failure ? null : value);
            if (networkState != null && networkState.isActive) {
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(attachmentOutlookViewModel);
                AttachmentKey attachmentKey = attachmentOutlookViewModel.arguments;
                long accountId = attachmentKey.getAccountId();
                Attachment attachment = this.attachment;
                DownloadAttachmentBlock callback = new DownloadAttachmentBlock(attachmentOutlookViewModel, attachment);
                String fileName = attachment.name;
                long size = attachment.size;
                // DownloadAttachmentBlock receives the result and, on success, starts the progress
                // observer.
                attachmentOutlookViewModel.thumbnailLoader.createDownload(scope, accountId, attachment.messageId, attachment.attachmentId, fileName, size, callback);
                kotlinx.coroutines.CoroutineScope scope2 = ViewModelKt.getViewModelScope(attachmentOutlookViewModel);
                long accountId2 = attachmentKey.getAccountId();
                ThreadMessagesBinder callback2 = new ThreadMessagesBinder(1, attachmentOutlookViewModel);
                // Download failures for the account are reported to ThreadMessagesBinder.
                attachmentOutlookViewModel.attachmentSaver.observe(scope2, accountId2, callback2);
            } else {
                MutableLiveData stateLiveData = attachmentOutlookViewModel.stateLiveData;
                Object value2 = stateLiveData.getValue();
                if (value2 != null) {
                    // Mask 47 shows the placeholder and keeps every other field, including the
                    // spinner.
                    stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value2, null, true, false, 47));
                }
                ViewEffect.ShowConnectionError showConnectionError = ViewEffect.ShowConnectionError.INSTANCE;
                attachmentOutlookViewModel.eventLiveData.post(showConnectionError);
            }
        }
        return Unit.INSTANCE;
    }
}
