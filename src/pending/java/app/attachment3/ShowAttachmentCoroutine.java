package app.attachment3;

import D5.B0_2;
import D5.L_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.b0_2;

import app.database.ThreadMessagesBinder;
import app.model2.NetworkState;

import app.common.z_2;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Runs once per attachment update. With a fileId it shows the local file; otherwise it starts the
 * download when a network is active, or shows a connection error.
 */
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.attachment.outlook.AttachmentOutlookViewModel$showAttachmentAndObserveDownloadState$2", f = "AttachmentOutlookViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAttachmentCoroutine extends i5.j_2 implements r5.p_2 {
    public final Long fileId;
    public final AttachmentOutlookViewModel viewModel;
    public final Attachment2 preview;
    public final Attachment attachment;

    public ShowAttachmentCoroutine(Long l, AttachmentOutlookViewModel attachmentOutlookViewModel, Attachment2 attachment2, Attachment attachment, g5.e_2<? super ShowAttachmentCoroutine> continuation) {
        super(2, (g5.e_2) continuation);
        this.fileId = l;
        this.viewModel = attachmentOutlookViewModel;
        this.preview = attachment2;
        this.attachment = attachment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        L_2 scope = (L_2) obj;
        return ((ShowAttachmentCoroutine) r((g5.e_2) obj2, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new ShowAttachmentCoroutine(this.fileId, this.viewModel, this.preview, this.attachment, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        Long l = this.fileId;
        AttachmentOutlookViewModel attachmentOutlookViewModel = this.viewModel;
        if (l != null) {
            // A file already present leaves no download to watch, so the job is passed to e(null)
            // and the field is cleared.
            B0_2 channelSender = attachmentOutlookViewModel.downloadJob;
            if (channelSender != null) {
                channelSender.e(null);
            }
            attachmentOutlookViewModel.downloadJob = null;
            // A null preview means neither an image nor a PDF, which leads to the unsupported-file
            // path.
            if (this.preview == null) {
                attachmentOutlookViewModel.requestStoragePermission();
            }
        } else {
            // Without a file id the attachment has to be downloaded first, which needs a connection
            Object value = attachmentOutlookViewModel.networkStateProvider.resolveValue();
            // A value of type c5.l_2.a_2 counts as no network state and is handled like being
            // offline.
            NetworkState networkState = (NetworkState) (value instanceof c5.l_2.a_2 ? null : value);
            if (networkState != null && networkState.isActive) {
                w0.a_2 scope = b0_2.a(attachmentOutlookViewModel);
                AttachmentKey attachmentKey = attachmentOutlookViewModel.arguments;
                long accountId = attachmentKey.getAccountId();
                Attachment attachment = this.attachment;
                DownloadAttachmentBlock callback = new DownloadAttachmentBlock(attachmentOutlookViewModel, attachment);
                String fileName = attachment.name;
                long size = attachment.size;
                // DownloadAttachmentBlock receives the result and starts progress observation.
                attachmentOutlookViewModel.thumbnailLoader.createDownload(scope, accountId, attachment.messageId, attachment.attachmentId, fileName, size, callback);
                w0.a_2 scope2 = b0_2.a(attachmentOutlookViewModel);
                long accountId2 = attachmentKey.getAccountId();
                ThreadMessagesBinder callback2 = new ThreadMessagesBinder(1, attachmentOutlookViewModel);
                attachmentOutlookViewModel.attachmentSaver.observe(scope2, accountId2, callback2);
            } else {
                D_2 stateLiveData = attachmentOutlookViewModel.stateLiveData;
                Object value2 = stateLiveData.d();
                if (value2 != null) {
                    // Mask 47 keeps everything except the placeholder, which is shown; loading
                    // stays as it was.
                    stateLiveData.i(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value2, null, true, false, 47));
                }
                ViewEffect.ShowConnectionError showConnectionError = ViewEffect.ShowConnectionError.INSTANCE;
                attachmentOutlookViewModel.eventLiveData.post(showConnectionError);
            }
        }
        return z_2.a;
    }
}
