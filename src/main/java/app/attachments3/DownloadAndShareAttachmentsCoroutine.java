/*
 * Runs the download-and-share step of AttachmentListViewModel as a coroutine body. invokeSuspend
 * reads the view model's accountProvider once. If that value is a NetworkState with isActive set,
 * it marks the view model as loading and shows the loading indicator. It then launches a task in
 * the view model's scope, on the dispatcher held by draftSaver.mailRepository, with two lambdas
 * built from the captured ids and attachments. Otherwise it posts ShowConnectionError. invoke
 * makes a fresh instance through create for each call and runs the body at once with Unit.
 */
package app.attachments3;

import kotlinx.coroutines.CoroutineScope;

import app.attachment2.AttachmentsDownloadLambda;
import app.coroutine3.TutorialMessageMapper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import lanlator.ForwardingLambda;

import java.util.ArrayList;
import java.util.Set;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.attachments.message.MessageAttachmentsViewModel$downloadAndShareAttachments$2", f = "MessageAttachmentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadAndShareAttachmentsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The view model whose isLoading flag, stateLiveData and eventLiveData this body updates.
    public final AttachmentListViewModel viewModel;
    // Handed to the ForwardingLambda together with the view model when the task is launched.
    public final Set<Long> attachmentIds;
    // Raw list handed to the AttachmentsDownloadLambda; the body itself never reads its elements.
    public final ArrayList attachments;

    // Arity 2 matches the (scope, continuation) shape that invoke accepts; note that the list
    // comes before the id set here.
    public DownloadAndShareAttachmentsCoroutine(AttachmentListViewModel attachmentListViewModel, ArrayList attachments, Set<Long> attachmentIds, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = attachmentListViewModel;
        this.attachments = attachments;
        this.attachmentIds = attachmentIds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; the new instance holds the same view model, list and set
        // references and the given continuation.
        return new DownloadAndShareAttachmentsCoroutine(this.viewModel, this.attachments, this.attachmentIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any view-model state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        AttachmentListViewModel attachmentListViewModel = this.viewModel;
        // Read exactly once per run; this single value decides between launching the task and
        // reporting a connection error.
        Object state = attachmentListViewModel.accountProvider.get();
        // A failed result counts as no network state.
        app.model2.NetworkState networkState = (app.model2.NetworkState) (state instanceof kotlin.Result.Failure ? null : state);
        // Both a non-null state and isActive are needed, so an inactive NetworkState takes the
        // same error path as a missing one.
        if (networkState != null && networkState.isActive) {
            // Set before the launch call, so the flag is already true when launchSyncTask is
            // reached.
            attachmentListViewModel.isLoading = true;
            MutableLiveData mutableLiveData = attachmentListViewModel.stateLiveData;
            Object value = mutableLiveData.getValue();
            if (value != null) {
                // Mask 65407 has every bit from 1 to 32768 set except 128, so copy keeps all
                // fields of the current state and only sets isLoadingShown to true; with no
                // current state only the flag above changes.
                mutableLiveData.setValue(MessageAttachmentsViewState.copy((MessageAttachmentsViewState) value, null, false, false, true, null, null, 65407));
            }
            // The ForwardingLambda receives the view model and attachmentIds, and the
            // AttachmentsDownloadLambda receives the attachments, draftSaver and mailboxId; the
            // scope passed is the view model's viewModelScope.
            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(attachmentListViewModel), attachmentListViewModel.draftSaver.mailRepository.dispatcher, new ForwardingLambda(1, attachmentListViewModel, this.attachmentIds), new AttachmentsDownloadLambda(this.attachments, attachmentListViewModel.draftSaver, attachmentListViewModel.mailboxId, null));
            // Returning here keeps the connection error below from being posted on the success
            // path.
            return Unit.INSTANCE;
        }
        // When there is no state, a kotlin.Result.Failure value, or s is unset, nothing is launched and only
        // ShowConnectionError is posted.
        attachmentListViewModel.eventLiveData.setValue(MessageAttachmentsAction.ShowConnectionError.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance with the given continuation and runs its body with Unit as the
        // incoming result, which throwOnFailure lets through.
        DownloadAndShareAttachmentsCoroutine downloadAndShareAttachmentsCoroutine = (DownloadAndShareAttachmentsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return downloadAndShareAttachmentsCoroutine.invokeSuspend(unit);
    }
}
