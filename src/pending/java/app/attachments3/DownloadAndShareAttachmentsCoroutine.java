package app.attachments3;

import D5.L_2;

import app.attachment2.AttachmentsDownloadLambda;
import app.coroutine3.TutorialMessageMapper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.b0_2;

import app.common.z_2;

import lanlator.ForwardingLambda;

import java.util.ArrayList;
import java.util.Set;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.attachments.message.MessageAttachmentsViewModel$downloadAndShareAttachments$2", f = "MessageAttachmentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadAndShareAttachmentsCoroutine extends i5.j_2 implements r5.p_2 {
    public final AttachmentListViewModel viewModel;
    public final Set<Long> attachmentIds;
    public final ArrayList attachments;

    public DownloadAndShareAttachmentsCoroutine(AttachmentListViewModel attachmentListViewModel, ArrayList attachments, Set<Long> attachmentIds, g5.e_2 continuation) {
        super(2, continuation);
        this.viewModel = attachmentListViewModel;
        this.attachments = attachments;
        this.attachmentIds = attachmentIds;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object scope) {
        return new DownloadAndShareAttachmentsCoroutine(this.viewModel, this.attachments, this.attachmentIds, continuation);
    }

    @Override
    public final Object u(Object result) {
        c5.m_2.a(result);
        AttachmentListViewModel attachmentListViewModel = this.viewModel;
        Object state = attachmentListViewModel.accountProvider.get();
        // A failed result counts as no network state.
        p6.e_2 networkState = (p6.e_2) (state instanceof c5.l_2.a_2 ? null : state);
        // isLoading and the spinner are set before the sync task is launched, so the loading state
        // is already visible when the download starts. The task runs on the mail repository
        // dispatcher.
        if (networkState != null && networkState.s) {
            attachmentListViewModel.isLoading = true;
            MutableLiveData mutableLiveData = attachmentListViewModel.stateLiveData;
            Object value = mutableLiveData.getValue();
            if (value != null) {
                // As in the side effect, mask 65407 replaces only isLoadingShown, here with true.
                mutableLiveData.setValue(MessageAttachmentsViewState.copy((MessageAttachmentsViewState) value, null, false, false, true, null, null, 65407));
            }
            TutorialMessageMapper.launchSyncTask(b0_2.a(attachmentListViewModel), attachmentListViewModel.draftSaver.mailRepository.dispatcher, new ForwardingLambda(1, attachmentListViewModel, this.attachmentIds), new AttachmentsDownloadLambda(this.attachments, attachmentListViewModel.draftSaver, attachmentListViewModel.mailboxId, null));
            return z_2.a;
        }
        // When there is no state, an a_2 value, or s is unset, nothing is launched and only
        // ShowConnectionError is posted.
        attachmentListViewModel.eventLiveData.setValue(MessageAttachmentsAction.ShowConnectionError.INSTANCE);
        return z_2.a;
    }

    @Override
    public final Object p(Object scope, Object continuation) {
        DownloadAndShareAttachmentsCoroutine downloadAndShareAttachmentsCoroutine = (DownloadAndShareAttachmentsCoroutine) r((g5.e_2) continuation, (L_2) scope);
        z_2 unit = z_2.a;
        return downloadAndShareAttachmentsCoroutine.u(unit);
    }
}
