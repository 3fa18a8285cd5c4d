/*
 * Handles the result of starting an attachment download, the callback that ShowAttachmentCoroutine
 * passes to createDownload. On success it hides any download error, cancels the previous
 * downloadJob and stores a new job that observes download progress for the attachment, reporting
 * through SaveFilterTransaction. On failure it shows the general error and leaves the screen; a
 * CancellationException is ignored silently.
 */
package app.attachment3;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.attachment2.AttachmentDownloadProgressObserveContinuation;
import app.attachment2.AttachmentDownloadRepositoryFactory;
import app.db.SaveFilterTransaction;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadAttachmentBlock implements kotlin.jvm.functions.Function1 {
    public final AttachmentOutlookViewModel viewModel;
    public final Attachment attachment;

    public DownloadAttachmentBlock(AttachmentOutlookViewModel viewModel, Attachment attachment) {
        this.viewModel = viewModel;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj) {
        final AttachmentOutlookViewModel attachmentOutlookViewModel = this.viewModel;
        final Attachment attachment = this.attachment;
        // The incoming value is a boxed Result; throwOnFailure below rethrows its failure so that
        // the catch can handle it.
        Object resultValue = app.common.ResultBoxingKt.unboxResult(obj);
        try {
            kotlin.ResultKt.throwOnFailure(resultValue);
            Unit unit = (Unit) resultValue;
            attachmentOutlookViewModel.eventLiveData.post(ViewEffect.HideDownloadError.INSTANCE);
            final long messageId = attachment.messageId;
            final long attachmentId = attachment.attachmentId;
            Job channelSender = attachmentOutlookViewModel.downloadJob;
            if (channelSender != null) {
                // Cancelled first so that at most one progress observer updates the view model at
                // a time.
                channelSender.cancel(null);
            }
            final kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(attachmentOutlookViewModel);
            final long accountId = attachmentOutlookViewModel.arguments.getAccountId();
            final SaveFilterTransaction callback = new SaveFilterTransaction(2, attachmentOutlookViewModel);
            final AttachmentDownloadRepositoryFactory downloader = attachmentOutlookViewModel.downloader;
            // Runs on the downloader source's dispatcher; the returned Job becomes the view
            // model's downloadJob.
            attachmentOutlookViewModel.downloadJob = kotlinx.coroutines.BuildersKt.launch(scope, downloader.source.dispatcher, CoroutineStart.DEFAULT, new AttachmentDownloadProgressObserveContinuation(downloader, accountId, messageId, attachmentId, scope, callback, null));
        } catch (Throwable exception) {
            // Also catches exceptions thrown by the success path itself, such as a failing launch.
            // Only cancellation is excluded, because that is normal coroutine shutdown.
            if (!(exception instanceof CancellationException)) {
                attachmentOutlookViewModel.eventLiveData.post(ViewEffect.ShowGeneralError.INSTANCE);
                attachmentOutlookViewModel.navigator.goBack();
            }
        }
        return Unit.INSTANCE;
    }
}
